/*
 * A shorter rail-panel attachment that passes the same id, "rail_panel", to its parent as
 * KacRailPanel does, and has the same effect. While it is mounted, recoil_dec_rate in the gun's
 * modifiable data is raised by a fixed bonus; onAttach adds the bonus and onOff takes it away
 * again. A matched attach and detach therefore cancel out.
 */
package sheridan.gunscraft.items.attachments.grips;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

public class KacRailPanelShort extends GenericAttachment {
    /**
     * The same field supplies both the increase and the decrease, so the two stay equal only if it
     * does not change while the item is mounted.
     */
    private float recoilDecBonusRate = 0.05F;
    /*
    后坐力恢复速度增益5%
     */
    public KacRailPanelShort() {

       super("rail_panel");

    }


    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        // Read-modify-write on the shared key: a value of 1.00 becomes 1.05, and any bonus from
        // another attachment is kept underneath this one.
        modifiableData.m_128350_("recoil_dec_rate",
                modifiableData.m_128457_("recoil_dec_rate") + recoilDecBonusRate);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {

        // Subtracts the same 0.05, taking 1.05 back to 1.00.
        modifiableData.m_128350_("recoil_dec_rate",
                modifiableData.m_128457_("recoil_dec_rate") - recoilDecBonusRate);

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        // Uses the same introduction key as KacRailPanel, so both items show the same description.
        tooltip.add(Component.m_237115_("introduction.gunscraft.kac_rail_panel"));
    }
}
