// Stand-in for Minecraft's RenderType, not the game's code: a render type is here just the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    public final ResourceLocation texture;

    private RenderType(ResourceLocation texture) {
        this.texture = texture;
    }

    public static RenderType m_110452_(ResourceLocation texture) {
        return new RenderType(texture);
    }

    /**
     * Same result as m_110452_ here; the game's render types differ.
     */
    public static RenderType m_110458_(ResourceLocation texture) {
        return new RenderType(texture);
    }
}
