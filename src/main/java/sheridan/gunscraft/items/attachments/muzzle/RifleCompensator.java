/*
 * A muzzle attachment that gives GenericMuzzle eight float values and the same "compensator" tag
 * as Compensator, though with different values. Its only other behaviour is a rifle compensator
 * description line in the tooltip.
 */
package sheridan.gunscraft.items.attachments.muzzle;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMuzzle;

public class RifleCompensator extends GenericMuzzle {
    public RifleCompensator(){
        // Positional arguments; their order must follow the GenericMuzzle constructor's
        // parameters.
        super(0.3F , 0.2F ,
                0.25F , 0.25F ,
                0.3F , 0.3F ,
                0.3F , 0.3F ,"compensator");
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass lines come first.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.rifle_compensator"));
    }
}
