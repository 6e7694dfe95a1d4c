/*
 * Defines a stock attachment that passes six fixed float values to GenericStock and adds one
 * introduction line for the AK tactical stock to the inherited tooltip.
 */
package sheridan.gunscraft.items.attachments.stock;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericStock;

public class AKTacticalStock extends GenericStock {

    public AKTacticalStock() {
        // These values match ARTacticalStock except the fourth and fifth, which are 0.25 here
        // instead of 0.2.
        super(0.15f, 0.15f, 0.2f, 0.25f, 0.25f, 0.2f);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        // Calling the base tooltip first keeps its lines above the introduction line added below.
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.ak_tactical_stock"));
    }
}
