// Stand-in for Minecraft's FloatTag, not the game's code.
package net.minecraft.nbt;

public record FloatTag(float value) implements Tag {
    public static FloatTag m_128566_(float value) {
        return new FloatTag(value);
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public String toString() {
        return value + "f";
    }
}
