package sheridan.gunscraft.items.attachments.util.newSys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * Reads and writes the attachments map that lives in the gun stack's NBT: "attachments" maps each
 * top-level slot name to its slot compound, and child slots sit in their parent's "children".
 */
public class AttachmentsHandler {

    public static final AttachmentsHandler INSTANCE = new AttachmentsHandler();

    public static final String ATTACHMENTS = "attachments";
    public static final String MODIFIABLE_DATA = "modifiable_data";
    public static final String SLOT_NAME = "slot_name";
    public static final String ATTACHMENT_ID = "attachment_id";
    public static final String POS = "pos";
    public static final String PARENT = "parent";
    public static final String ACCEPTED = "accepted";
    public static final String LOCKS = "locks";
    public static final String CHILDREN = "children";

    /**
     * These refusals are decided here, and the attachment's canAttach or canOff is never asked.
     */
    private static final Result NO_SLOT = new Result(false, "label.gunscraft.no_slot");
    private static final Result LOCKED = new Result(false, "label.gunscraft.slot_locked");
    private static final Result OCCUPIED = new Result(false, "label.gunscraft.slot_occupied");
    private static final Result EMPTY_SLOT = new Result(false, "label.gunscraft.slot_empty");
    private static final Result NOT_ACCEPTED = new Result(false, "label.gunscraft.not_accepted");

    /**
     * Returns the stack's attachments map, or null when the stack has none yet.
     */
    public CompoundTag checkAndGet(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // attach and detach change the stack by writing through the compound returned here.
        return tag != null && tag.m_128425_(ATTACHMENTS, 10) ? tag.m_128469_(ATTACHMENTS) : null;
    }

    public void putAttachmentsMap(ItemStack stack, AttachmentsMapBuilder builder) {
        // Any existing map is replaced, and any attachments it held are dropped with it.
        stack.m_41784_().m_128365_(ATTACHMENTS, builder.build());
    }

    /**
     * Searches the whole map, children included; a name that is missing or stands more than once
     * gives an empty SlotTag.
     */
    public SlotTag searchUniqueSlot(ItemStack stack, String slotName) {
        List<CompoundTag> found = new ArrayList<>();
        CompoundTag map = checkAndGet(stack);
        if (map != null) {
            forEachSlot(map, slot -> {
                // Matches the stored SLOT_NAME at every depth, so two children named alike under
                // different parents make the name unusable and attach answers NO_SLOT.
                if (slotName.equals(slot.m_128461_(SLOT_NAME))) {
                    found.add(slot);
                }
            });
        }
        return found.size() == 1 ? new SlotTag(found.get(0)) : SlotTag.EMPTY;
    }

    /**
     * A slot stays locked while any key is left in its locks; the same key is added only once.
     */
    public void lockSlot(CompoundTag slot, String key) {
        ListTag locks = slot.m_128437_(LOCKS, 8);
        // Because of this check, locking twice with key "k" and unlocking once with "k" leaves the
        // slot unlocked.
        if (!locks.contains(StringTag.m_129297_(key))) {
            locks.add(StringTag.m_129297_(key));
        }
        // Written back so that a slot that had no locks list ends up with one.
        slot.m_128365_(LOCKS, locks);
    }

    public void unlockSlot(CompoundTag slot, String key) {
        ListTag locks = slot.m_128437_(LOCKS, 8);
        locks.remove(StringTag.m_129297_(key));
        slot.m_128365_(LOCKS, locks);
    }

    public boolean accepts(SlotTag slotTag, String type) {
        // The type must match an accepted entry exactly.
        return slotTag.getTag().m_128437_(ACCEPTED, 8).contains(StringTag.m_129297_(type));
    }

    /**
     * The attachment mounted in SIGHT, or null when the gun has no such slot or it is empty.
     */
    public IAttachment getSight(ItemStack stack) {
        SlotTag sight = searchUniqueSlot(stack, GenericAttachment.SIGHT);
        return sight.isPresent() ? AttachmentRegistry.get(sight.getTag().m_128461_(ATTACHMENT_ID)) : null;
    }

    /**
     * Installs the attachment into the named slot. Refused when the slot is missing, locked or
     * occupied, when it does not accept the attachment's type, or when the attachment's own
     * canAttach refuses; a refusal leaves the stack unchanged.
     */
    public Result attach(ItemStack gunStack, String slotName, IAttachment attachment, Player player) {
        SlotTag slot = searchUniqueSlot(gunStack, slotName);
        // The checks run in this order, so a slot that is both locked and occupied reports LOCKED.
        Result refusal = !slot.isPresent() ? NO_SLOT : !slot.selectable() ? LOCKED
                : !slot.getTag().m_128461_(ATTACHMENT_ID).isEmpty() ? OCCUPIED
                : !accepts(slot, attachment.getType()) ? NOT_ACCEPTED : null;
        if (refusal != null) {
            return refusal;
        }
        IGenericGun gun = (IGenericGun) gunStack.m_41720_();
        CompoundTag modifiableData = getModifiableData(gunStack);
        Result result = attachment.canAttach(gun, gunStack, modifiableData, slot, player);
        if (result.success) {
            // The id is set before onAttach, so onAttach already sees the slot occupied.
            slot.getTag().m_128359_(ATTACHMENT_ID, attachment.getId());
            attachment.onAttach(gun, gunStack, modifiableData, slot, player);
        }
        return result;
    }

    /**
     * Takes the attachment out of the named slot, refused when the slot is missing, locked or empty,
     * or when the attachment's own canOff refuses.
     */
    public Result detach(ItemStack gunStack, String slotName, Player player) {
        SlotTag slot = searchUniqueSlot(gunStack, slotName);
        Result refusal = !slot.isPresent() ? NO_SLOT : !slot.selectable() ? LOCKED
                : slot.getTag().m_128461_(ATTACHMENT_ID).isEmpty() ? EMPTY_SLOT : null;
        if (refusal != null) {
            return refusal;
        }
        IAttachment attachment = AttachmentRegistry.get(slot.getTag().m_128461_(ATTACHMENT_ID));
        IGenericGun gun = (IGenericGun) gunStack.m_41720_();
        CompoundTag modifiableData = getModifiableData(gunStack);
        Result result = attachment.canOff(gun, gunStack, modifiableData, slot, player);
        if (result.success) {
            // An empty id is what marks the slot empty for later attach and detach calls.
            slot.getTag().m_128359_(ATTACHMENT_ID, "");
            attachment.onOff(gun, gunStack, modifiableData, slot, player);
        }
        return result;
    }

    /**
     * Every slot holding an attachment with a registered model, keyed by slot name; null when the
     * stack has no map.
     */
    public AttachmentRenderContext buildRenderContext(ItemStack stack) {
        CompoundTag map = checkAndGet(stack);
        if (map == null) {
            return null;
        }
        AttachmentRenderContext context = new AttachmentRenderContext();
        forEachSlot(map, slot -> {
            AttachmentRenderEntry entry = AttachmentRenderEntry.create(slot);
            if (entry != null) {
                // Keyed by slot name, so a name repeated in the map keeps only the last entry
                // visited.
                context.entryMap.put(slot.m_128461_(SLOT_NAME), entry);
            }
        });
        // Called once, after every entry is in place.
        context.onFinished();
        return context;
    }

    /**
     * A GuiSlot for each slot, children nested under their parent; null when the stack has no map.
     */
    public AttachmentsGuiContext buildGuiContext(ItemStack stack) {
        CompoundTag map = checkAndGet(stack);
        if (map == null) {
            return null;
        }
        AttachmentsGuiContext context = new AttachmentsGuiContext();
        context.category.putAll(guiSlots(map));
        context.onConstructFinish();
        return context;
    }

    private Map<String, GuiSlot> guiSlots(CompoundTag slots) {
        Map<String, GuiSlot> guiSlots = new HashMap<>();
        for (String name : slots.m_128431_()) {
            CompoundTag slot = slots.m_128469_(name);
            GuiSlot guiSlot = new GuiSlot(new SlotTag(slot));
            guiSlot.screenDepth = slot.m_128437_(POS, 5).m_128775_(0);
            // Only slots that have a children compound get nested GuiSlots.
            if (slot.m_128425_(CHILDREN, 10)) {
                guiSlot.children = guiSlots(slot.m_128469_(CHILDREN));
            }
            guiSlots.put(name, guiSlot);
        }
        return guiSlots;
    }

    private CompoundTag getModifiableData(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        // Created on first use, so callers always get a compound they can write into.
        if (!tag.m_128425_(MODIFIABLE_DATA, 10)) {
            tag.m_128365_(MODIFIABLE_DATA, new CompoundTag());
        }
        return tag.m_128469_(MODIFIABLE_DATA);
    }

    private static void forEachSlot(CompoundTag slots, Consumer<CompoundTag> action) {
        for (String name : slots.m_128431_()) {
            CompoundTag slot = slots.m_128469_(name);
            action.accept(slot);
            // Depth first, with each parent visited before its children.
            forEachSlot(slot.m_128469_(CHILDREN), action);
        }
    }

    private static ListTag strings(String... values) {
        ListTag list = new ListTag();
        for (String value : values) {
            list.add(StringTag.m_129297_(value));
        }
        return list;
    }

    /**
     * Declares a gun's slots in order, each parent before its children; every stack gets its own
     * copy of the map.
     */
    public static class AttachmentsMapBuilder {

        /**
         * locks is a mutable list so that lock() can add keys after slot() has run.
         */
        private record SlotEntry(String name, String parent, float[] pos, String[] accepted, List<String> locks) {
        }

        private final List<SlotEntry> entries = new ArrayList<>();

        /**
         * An empty parent puts the slot at the top level; pos is its render translation and icon
         * position.
         */
        public AttachmentsMapBuilder slot(String name, String parent, float x, float y, float z, String... accepted) {
            // For example slot("scope", "", 0, 1.5F, -2F, "sight") gives pos [0.0, 1.5, -2.0], no
            // parent and accepted ["sight"].
            entries.add(new SlotEntry(name, parent, new float[]{x, y, z}, accepted, new ArrayList<>()));
            return this;
        }

        /**
         * Applies to every entry declared so far with this name; it must come after that slot()
         * call or it does nothing.
         */
        public AttachmentsMapBuilder lock(String name, String key) {
            for (SlotEntry entry : entries) {
                if (entry.name.equals(name)) {
                    entry.locks.add(key);
                }
            }
            return this;
        }

        /**
         * Each call builds new compounds, so stacks given maps by one builder never share slot
         * tags.
         */
        CompoundTag build() {
            CompoundTag map = new CompoundTag();
            Map<String, CompoundTag> built = new HashMap<>();
            for (SlotEntry entry : entries) {
                CompoundTag slot = new CompoundTag();
                slot.m_128359_(SLOT_NAME, entry.name);
                // An empty id marks an empty slot.
                slot.m_128359_(ATTACHMENT_ID, "");
                ListTag pos = new ListTag();
                for (float value : entry.pos) {
                    pos.add(FloatTag.m_128566_(value));
                }
                slot.m_128365_(POS, pos);
                slot.m_128359_(PARENT, entry.parent);
                slot.m_128365_(ACCEPTED, strings(entry.accepted));
                slot.m_128365_(LOCKS, strings(entry.locks.toArray(new String[0])));
                CompoundTag siblings = map;
                if (!entry.parent.isEmpty()) {
                    // The parent must already be declared by an earlier slot() call, since built
                    // holds only entries seen so far.
                    CompoundTag parent = built.get(entry.parent);
                    if (!parent.m_128425_(CHILDREN, 10)) {
                        parent.m_128365_(CHILDREN, new CompoundTag());
                    }
                    siblings = parent.m_128469_(CHILDREN);
                }
                // Reusing a name among the same siblings replaces the earlier slot, and built then
                // points at the newer one.
                siblings.m_128365_(entry.name, slot);
                built.put(entry.name, slot);
            }
            return map;
        }
    }
}
