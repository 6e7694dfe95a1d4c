// Stand-in for Minecraft's EntityModelSet, not the game's code: only handed to the item renderer.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
