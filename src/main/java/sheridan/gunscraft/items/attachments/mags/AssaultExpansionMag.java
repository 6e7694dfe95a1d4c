/*
 * A magazine attachment built on GenericMag that passes 10 to the GenericMag constructor and
 * registers no per-gun counts of its own.
 */
package sheridan.gunscraft.items.attachments.mags;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMag;

public class AssaultExpansionMag extends GenericMag {
    public AssaultExpansionMag(){
        super(10);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The superclass lines are added first, so the assault rifle description line lands after
        // them.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.assault_rifle_exp_mag"));
    }
}
