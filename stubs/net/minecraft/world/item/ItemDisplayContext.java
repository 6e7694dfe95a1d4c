// Stand-in for Minecraft's ItemDisplayContext, not the game's code: the hand contexts.
package net.minecraft.world.item;

/**
 * Only the hand contexts; the game also has GUI, GROUND and more.
 */
public enum ItemDisplayContext {
    THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND
}
