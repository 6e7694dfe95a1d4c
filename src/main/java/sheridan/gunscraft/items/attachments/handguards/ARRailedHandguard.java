/*
 * A railed handguard with no stat hooks of its own. What happens on attach and detach is entirely
 * what GenericHandguard does for the id "ar_grip"; this class only adds an introduction line after
 * the parent's tooltip.
 */
package sheridan.gunscraft.items.attachments.handguards;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericHandguard;

public class ARRailedHandguard extends GenericHandguard {
    public ARRailedHandguard() {

        super("ar_grip");

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.ar_railed_handguard"));
    }
}
