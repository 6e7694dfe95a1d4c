package sheridan.gunscraft.items.attachments.util.newSys;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * The checks canAttach and canOff answer with a Result. onAttach and onOff make the change to the
 * gun stack's data.
 */
public interface IAttachment {

    /**
     * Called after the attachment is written into its slot; modifiableData is the gun stack's
     * "modifiable_data" compound.
     */
    void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player);

    /**
     * Called after the attachment is taken out of its slot; it must undo what onAttach did.
     */
    void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player);

    /**
     * A Result whose success is false refuses the install, and its message names the reason.
     */
    Result canAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player);

    /**
     * Same rule as canAttach, for taking the attachment out of its slot.
     */
    Result canOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player);

    GenericAttachment getAttachment();

    /**
     * The full registry id, "namespace:path"; slots store this as their attachment_id.
     */
    String getId();

    /**
     * Slots list the types they accept.
     */
    String getType();
}
