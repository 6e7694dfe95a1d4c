/*
 * Makes a bracket attachment control access to the gun's unique "SIGHT" slot. Fitting the bracket
 * unlocks that slot under the bracket's key, removing it locks the slot again, and removal is
 * refused while a sight is still mounted. canOff must run and pass before onOff, so that a sight
 * is never left sitting in a slot that onOff then locks.
 */
package sheridan.gunscraft.items.attachments.others;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.IAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.IAttachmentMapModifiable;
import sheridan.gunscraft.items.attachments.util.newSys.Result;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

public class SightBracket extends GenericAttachment implements IAttachmentMapModifiable {

    public SightBracket() {
        super("sight_bracket");
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        // If the stack has no unique SIGHT slot, nothing is unlocked and the bracket attaches with
        // no effect.
        SlotTag sightSlot = AttachmentsHandler.INSTANCE.searchUniqueSlot(stack, "SIGHT");
        if (sightSlot.isPresent()) {
            AttachmentsHandler.INSTANCE.unlockSlot(sightSlot.getTag(), getKey());
        }
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        SlotTag sightSlot = AttachmentsHandler.INSTANCE.searchUniqueSlot(stack, "SIGHT");
        if (sightSlot.isPresent()) {
            AttachmentsHandler.INSTANCE.lockSlot(sightSlot.getTag(), getKey());
        }
    }

    @Override
    public Result canOff(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        // Any non-null sight blocks removal, and the failing Result carries the label key. Only
        // when no sight is present does the base class decide.
        IAttachment attachment = AttachmentsHandler.INSTANCE.getSight(stack);
        if (attachment != null) {
            return new Result(false, "label.gunscraft.child_slot_prevent_uninstall");
        }
        return super.canOff(gun, stack, modifiableData, slotTag, player);
    }

    @Override
    public String getKey() {
        return "sight_bracket";
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Keeps the base tooltip lines and then appends one extra line, using the introduction key
        // as written.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.ar_railed_handguard"));
    }
}
