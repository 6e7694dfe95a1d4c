// Stand-in for Minecraft's IntTag, not the game's code.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
