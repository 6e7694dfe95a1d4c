/*
 * Registers an attachment named "gas_block" whose attach and removal hooks are both empty. Fitting
 * or removing it therefore changes no gun, stack or slot data beyond what the shared
 * GenericAttachment base does.
 */
package sheridan.gunscraft.items.attachments.others;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

public class ARGasBlock extends GenericAttachment {

    public ARGasBlock() {
        // The name passed up is the only data this class supplies to the base.
        super("gas_block");
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }

    @Override
    public void onOff(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }
}
