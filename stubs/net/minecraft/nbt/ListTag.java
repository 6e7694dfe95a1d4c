// Stand-in for Minecraft's ListTag, not the game's code: a java.util.List of tags; a getter for an
// element that is missing or of another type gives the default value, as in the game.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte getId() {
        return 9;
    }

    public byte getElementType() {
        return isEmpty() ? 0 : get(0).getId();
    }

    /**
     * A negative index throws here; the game gives 0.
     */
    public float m_128775_(int index) {
        return index < size() && get(index) instanceof FloatTag tag ? tag.value() : 0;
    }
}
