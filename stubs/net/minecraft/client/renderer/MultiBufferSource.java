// Stand-in for Minecraft's MultiBufferSource, not the game's code: the buffer source draws nothing on a
// screen and keeps every vertex it is given, with the texture of its render type, for the caller to read.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        public final List<Vertex> vertices = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType renderType) {
            // Colour, overlay and light are dropped; the game keeps them.
            return (x, y, z, red, green, blue, alpha, u, v, overlay, light, nx, ny, nz) ->
                    vertices.add(new Vertex(renderType.texture, x, y, z, u, v, nx, ny, nz));
        }
    }

    record Vertex(ResourceLocation texture, float x, float y, float z, float u, float v, float nx, float ny, float nz) {
    }
}
