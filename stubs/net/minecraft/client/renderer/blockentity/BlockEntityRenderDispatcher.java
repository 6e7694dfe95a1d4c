// Stand-in for Minecraft's BlockEntityRenderDispatcher, not the game's code: only handed to the item renderer.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
