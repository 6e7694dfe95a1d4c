/*
 * A GenericMag attachment that passes 10 to its constructor and registers a separate count for
 * each of three guns: 5 for the M700, 7 for the AWP and 5 for the M82A1. Its tooltip ends with a
 * rifle description line.
 */
package sheridan.gunscraft.items.attachments.mags;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMag;

public class RifleExpMag extends GenericMag {
    public RifleExpMag(){
        super(10);
        // Each registerExpCount call pairs one gun item, fetched at construction, with its own
        // count.
        registerExpCount(ModItems.M700.get() , 5);
        registerExpCount(ModItems.AWP.get() , 7);
        registerExpCount(ModItems.M82A1.get() , 5);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass lines are added first.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.rifle_exp_mag"));
    }
}
