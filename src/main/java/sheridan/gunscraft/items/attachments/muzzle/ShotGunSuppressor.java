/*
 * A suppressor muzzle attachment that gives GenericMuzzle eight float values and the tag
 * "suppressed". On top of the superclass onAttach and onOff handling, it edits two fire sound
 * entries in the gun's modifiable data. onAttach sets the pitch rate to 1.5 and the volume rate to
 * 0.4, and onOff sets both back to 1.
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

public class ShotGunSuppressor extends GenericMuzzle {
    public ShotGunSuppressor(){
        // Positional arguments in GenericMuzzle's parameter order.
        super(0.12F ,
                0.0F , 0.06F , 0.06F , 0.1F ,
                0.15F , 0.15F , 0.5F , "suppressed");
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        super.onAttach(gun, stack, modifiableData, slotTag, player);
        // These writes follow the superclass call, so for these two keys the values set here are
        // the last written during onAttach.
        modifiableData.m_128350_("fire_sound_pitch_rate" , 1.5F);
        modifiableData.m_128350_("fire_sound_vol_rate" , 0.4F);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack stack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        super.onOff(gun, stack, modifiableData, slotTag, player);
        // Both keys are set to 1 rather than removed, so after onOff they still exist, each
        // holding 1.
        modifiableData.m_128350_("fire_sound_pitch_rate" , 1F);
        modifiableData.m_128350_("fire_sound_vol_rate" , 1F);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The superclass tooltip lines come before the shotgun suppressor description.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.shotgun_suppressor"));
    }
}
