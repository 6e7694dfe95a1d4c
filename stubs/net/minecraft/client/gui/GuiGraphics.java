// Stand-in for Minecraft's GuiGraphics, not the game's code: only the member this project calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();

    /**
     * Both arguments are ignored here; the game's GuiGraphics keeps them.
     */
    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
    }

    public PoseStack m_280168_() {
        return pose;
    }
}
