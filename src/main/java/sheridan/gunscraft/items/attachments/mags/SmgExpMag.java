/*
 * A GenericMag attachment that passes 10 to its constructor, registers a count of 12 for the
 * Vector and adds an SMG description line to the tooltip.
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

public class SmgExpMag extends GenericMag {
    public SmgExpMag(){
        super(10);
        // The Vector item is fetched with get() during construction and paired with the count 12.
        registerExpCount(ModItems.VECTOR.get() , 12);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass lines come first, then the SMG description.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.smg_exp_mag"));
    }
}
