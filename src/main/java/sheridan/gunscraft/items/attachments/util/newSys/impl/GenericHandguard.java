package sheridan.gunscraft.items.attachments.util.newSys.impl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * A handguard has no stats of its own; its name is its type, which tells the guns it fits.
 */
public class GenericHandguard extends GenericAttachment {

    /**
     * The name is passed as the type, which must match what a gun's handguard slot accepts, such
     * as "ak_grip".
     */
    public GenericHandguard(String name) {
        super(name);
    }

    /**
     * Changes no data, so onOff has nothing to undo.
     */
    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }
}
