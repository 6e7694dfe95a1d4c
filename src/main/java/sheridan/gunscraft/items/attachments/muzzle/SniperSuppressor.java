/*
 * A suppressor muzzle attachment that gives GenericMuzzle eight float values and the tag
 * "suppressed". Beyond the superclass onAttach and onOff handling, it edits two fire sound entries
 * in the gun's modifiable data. onAttach writes a pitch rate of 1.5 and a volume rate of 0.4, and
 * onOff writes 1 to both.
 */
package sheridan.gunscraft.items.attachments.muzzle;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMuzzle;
import sheridan.gunscraft.items.guns.IGenericGun;

public class SniperSuppressor extends GenericMuzzle {
    public SniperSuppressor(){
        // Positional arguments in GenericMuzzle's parameter order.
        super(0.1F ,
                0.0F , 0.05F , 0.05F , 0.1F ,
                0.22F , 0.22F , 0.2F , "suppressed");
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        super.onAttach(gun, stack, modifiableData, slotTag, player);
        // Written after the superclass call, so for these two keys these are the final values set
        // during onAttach.
        modifiableData.m_128350_("fire_sound_pitch_rate" , 1.5F);
        modifiableData.m_128350_("fire_sound_vol_rate" , 0.4F);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        super.onOff(gun, stack, modifiableData, slotTag, player);
        // The keys are overwritten with 1 instead of being removed, so they remain in the data
        // after onOff.
        modifiableData.m_128350_("fire_sound_pitch_rate" , 1F);
        modifiableData.m_128350_("fire_sound_vol_rate" , 1F);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass lines first, then the sniper suppressor description.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.sniper_suppressor"));
    }
}
