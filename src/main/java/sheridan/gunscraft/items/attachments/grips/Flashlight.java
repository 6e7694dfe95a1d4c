/*
 * Defines an attachment item registered to its parent under the id "flashlight". Its attach and
 * detach hooks leave the gun's modifiable data untouched, so the class's only visible effect is an
 * extra tooltip line. The gun system passes the gun, its stack, the data tag, the slot and the
 * player to both hooks when the item is mounted or removed.
 */
package sheridan.gunscraft.items.attachments.grips;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

public class Flashlight extends GenericAttachment {
    public Flashlight() {
       super("flashlight");
    }

    @Override
    public void onAttach(IGenericGun gun , ItemStack gunStack , CompoundTag modifiableData , SlotTag slotTag, Player player) {

    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {

    }

    /**
     * The parent's tooltip lines are added first, then one line built from the flashlight
     * introduction key.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.flashlight"));
    }

}
