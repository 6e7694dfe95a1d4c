// Stand-in for Minecraft's StringTag, not the game's code.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public static StringTag m_129297_(String value) {
        return new StringTag(value);
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public String toString() {
        return '"' + value + '"';
    }
}
