/*
 * A railed handguard that shifts two recoil values in the gun's modifiable data, on top of the
 * changes GenericHandguard makes for the id "ak_grip". onAttach first lets the parent act, then
 * lowers recoil_random_rate by 0.1 and raises recoil_dec_rate by 0.07. onOff calls the parent and
 * then applies the opposite amounts, so a matched attach and detach cancel out.
 */
package sheridan.gunscraft.items.attachments.handguards;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericHandguard;
import sheridan.gunscraft.items.guns.IGenericGun;

public class AKRailedHandguard extends GenericHandguard {
    public AKRailedHandguard() {
        super("ak_grip");
    }


    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        super.onAttach(gun, stack, modifiableData, slotTag, player);
        // Traced from 1.0 on both keys, recoil_random_rate becomes 0.9 and recoil_dec_rate becomes
        // 1.07; both adjust the current value, so they add to effects from other attachments.
        modifiableData.m_128350_("recoil_random_rate" ,
                modifiableData.m_128457_("recoil_random_rate") - 0.1F);
        modifiableData.m_128350_("recoil_dec_rate" ,
                modifiableData.m_128457_("recoil_dec_rate") + 0.07F);

    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        super.onOff(gun, gunStack, modifiableData, slotTag, player);
        // Reverses each step by the same amount, returning 0.9 to 1.0 and 1.07 to 1.0; the two
        // constants here must stay equal to those in onAttach or the keys drift after each mount
        // cycle.
        modifiableData.m_128350_("recoil_random_rate" ,
                modifiableData.m_128457_("recoil_random_rate") + 0.1F);
        modifiableData.m_128350_("recoil_dec_rate" ,
                modifiableData.m_128457_("recoil_dec_rate") - 0.07F);


    }

    /**
     * The parent's lines come first, followed by the AK handguard's introduction line.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.ak_railed_handguard"));
    }
}
