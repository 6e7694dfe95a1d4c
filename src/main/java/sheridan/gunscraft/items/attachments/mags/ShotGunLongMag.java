/*
 * A GenericMag attachment that passes 2 to its constructor, registers no per-gun counts and adds a
 * shotgun long magazine description to the tooltip.
 */
package sheridan.gunscraft.items.attachments.mags;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericMag;

public class ShotGunLongMag extends GenericMag {
    public ShotGunLongMag(){
        super(2);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The superclass writes its tooltip lines before the description line below is appended.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.shotgun_long_mag"));
    }
}
