/*
 * A railed handguard that passes the id "smg_grip" to GenericHandguard and leaves every attach and
 * detach effect to it.
 */
package sheridan.gunscraft.items.attachments.handguards;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericHandguard;

public class SmgRailedHandguard extends GenericHandguard {
    public SmgRailedHandguard() {

        super("smg_grip");

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        // Uses the same introduction key as ARRailedHandguard, so both items show the same
        // description line.
        tooltip.add(Component.m_237115_("introduction.gunscraft.ar_railed_handguard"));
    }
}
