/*
 * A second laser attachment with the same parent id "laser", the same tooltip key and the same
 * effects as LaserSight. While it is mounted, both spread multipliers in the gun's modifiable data
 * are fixed at 0.8. Removing it writes 1.0 to both. Because both hooks set values instead of
 * adding to them, this item does not stack with LaserSight.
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

public class LightLaserSight extends GenericAttachment {
   /*
    移动扩散系数增益 0.8
    疾跑扩散系数增益 0.8
    */
    public LightLaserSight() {

        super("laser");

    }

    @Override
    public void onAttach(IGenericGun gun , ItemStack stack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        // Fixed assignment: a prior value of 0.9 or 1.0 alike becomes 0.8.
        modifiableData.m_128350_("move_spread_factor_rate" , 0.8F);
        modifiableData.m_128350_("sprinting_spread_factor_rate" , 0.8F);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        // Writes 1.0 unconditionally, discarding whatever the keys held before onAttach ran.
        modifiableData.m_128350_("move_spread_factor_rate" , 1.0F);
        modifiableData.m_128350_("sprinting_spread_factor_rate" , 1.0F);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.laser_sight"));
    }


}
