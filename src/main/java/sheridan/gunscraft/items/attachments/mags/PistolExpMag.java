/*
 * A GenericMag attachment that passes 10 to its constructor, registers a count of 3 for the M1911
 * and adds a pistol description line to the tooltip.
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

public class PistolExpMag extends GenericMag {
    public PistolExpMag(){
        super(10);
        // The gun item is fetched with get() while this magazine is being constructed, and the
        // count 3 is tied to that item.
        registerExpCount(ModItems.M1911.get() , 3);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Superclass tooltip lines come first and the pistol description follows them.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.pistol_exp_mag"));
    }
}
