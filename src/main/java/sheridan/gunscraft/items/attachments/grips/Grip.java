/*
 * A grip attachment whose whole stat effect comes from the seven float values handed to
 * GenericGrip. Its only behaviour of its own is an extra tooltip line after the parent's.
 */
package sheridan.gunscraft.items.attachments.grips;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericGrip;

public class Grip extends GenericGrip {
    public Grip() {
        // GenericGrip receives these values in this order; TriangleGrip passes its own set in the
        // same positions.
        super(0.3f , 0.1F , 0.25F , 0.15F , 0.2F , 0.2F , 0.22F);
    }



    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.grip"));
    }
}
