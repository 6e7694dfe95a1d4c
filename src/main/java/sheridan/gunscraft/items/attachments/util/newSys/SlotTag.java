package sheridan.gunscraft.items.attachments.util.newSys;

import net.minecraft.nbt.CompoundTag;

/**
 * A view of one slot's compound in the gun stack's attachments map; an empty one holds no compound.
 */
public class SlotTag {

    /**
     * Holds a null tag, so isPresent is false and getSlotName must not be called on it.
     */
    public static final SlotTag EMPTY = new SlotTag(null);

    private final CompoundTag tag;

    public SlotTag(CompoundTag tag) {
        this.tag = tag;
    }

    public boolean isPresent() {
        return tag != null;
    }

    public CompoundTag getTag() {
        return tag;
    }

    /**
     * Call only while isPresent(); the tag is null otherwise.
     */
    public String getSlotName() {
        return tag.m_128461_(AttachmentsHandler.SLOT_NAME);
    }

    /**
     * A slot can be chosen while it is present and no key locks it.
     */
    public boolean selectable() {
        // 8 is the NBT string type. A missing locks list reads as empty, so an unlocked slot needs
        // no list.
        return isPresent() && tag.m_128437_(AttachmentsHandler.LOCKS, 8).isEmpty();
    }
}
