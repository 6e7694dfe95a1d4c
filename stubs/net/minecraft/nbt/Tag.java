// Stand-in for Minecraft's NBT Tag, not the game's code: every tag tells its type id.
package net.minecraft.nbt;

public interface Tag {
    byte getId();
}
