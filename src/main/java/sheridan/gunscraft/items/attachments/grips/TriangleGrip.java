/*
 * A grip whose stat changes come in two layers. GenericGrip first applies the effects set by the
 * seven constructor values, then this class lowers recoil_random_rate by a further 0.1 in the
 * gun's modifiable data. onOff mirrors this: it runs the parent's removal first and then adds the
 * 0.1 back, so a paired attach and detach leaves the key where it was.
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

import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericGrip;
import sheridan.gunscraft.items.guns.IGenericGun;

public class TriangleGrip extends GenericGrip {

    public TriangleGrip() {
      // Same parameter order as Grip, so each position can be compared directly with Grip's
      // values.
      super(0.2f , 0.0F , 0.3F , 0.2F , 0.1F , 0.25F , 0.2F);
   }

    @Override
    public void onAttach(IGenericGun gun, ItemStack stack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        // The parent's changes are made before this class's own adjustment.
        super.onAttach(gun, stack, modifiableData , slotTag, player);
        // Additive: with recoil_random_rate at 1.0 the result is 0.9, and a further 0.1 reduction,
        // such as the AK handguard makes, would bring it to 0.8.
        modifiableData.m_128350_("recoil_random_rate" ,
                modifiableData.m_128457_("recoil_random_rate") - 0.1F);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {

        super.onOff(gun, gunStack, modifiableData, slotTag, player);

        // Adds back the 0.1 taken in onAttach, returning 0.9 to 1.0.
        modifiableData.m_128350_("recoil_random_rate" ,
                modifiableData.m_128457_("recoil_random_rate") + 0.1F);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.triangle_grip"));
    }
}
