/*
 * A muzzle attachment that gives GenericMuzzle eight float values and the tag "compensator",
 * leaving their use to that superclass. The class itself only adds a description line to the
 * tooltip.
 */
package sheridan.gunscraft.items.attachments.muzzle;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMuzzle;

public class Compensator extends GenericMuzzle {
    public Compensator(){
        // The eight floats are positional constructor arguments, so their order has to follow the
        // parameter order of GenericMuzzle.
        super(0.25F , 0.15F ,
                0.2F , 0.2F ,
                0.3F , 0.25F ,
                0.25F , 0.2F ,"compensator");
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass lines come first.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.compensator"));
    }
}
