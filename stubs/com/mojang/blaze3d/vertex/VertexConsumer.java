// Stand-in for Minecraft's VertexConsumer, not the game's code: only the member this project calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int packedOverlay, int packedLight, float normalX, float normalY, float normalZ);
}
