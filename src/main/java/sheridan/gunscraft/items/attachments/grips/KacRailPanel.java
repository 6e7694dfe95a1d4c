/*
 * A rail-panel attachment that raises the gun's recoil_dec_rate while it is mounted. onAttach adds
 * a fixed bonus to the float stored under that key in the gun's modifiable data, and onOff
 * subtracts the same bonus. Each attach must be paired with one detach for the value to return to
 * where it started.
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

public class KacRailPanel extends GenericAttachment {
    /**
     * Both hooks read this one field, so changing it between an attach and its detach would leave
     * the stored rate shifted by the difference.
     */
    private float recoilDecBonusRate = 0.05F;
    /*
    后坐力恢复速度增益5%
     */
    public KacRailPanel() {

       super("rail_panel");

    }


    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {
        // Adds to the current value rather than overwriting it, so changes from other attachments
        // to the same key stack: 1.00 becomes 1.05, or 1.07 becomes 1.12 when the AK handguard's
        // 0.07 is already applied.
        modifiableData.m_128350_("recoil_dec_rate",
                modifiableData.m_128457_("recoil_dec_rate") + recoilDecBonusRate);
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData , SlotTag slotTag, Player player) {

        // Removes exactly what onAttach added, so 1.05 goes back to 1.00 and other attachments'
        // shares stay in place.
        modifiableData.m_128350_("recoil_dec_rate",
                modifiableData.m_128457_("recoil_dec_rate") - recoilDecBonusRate);

    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, levelIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("introduction.gunscraft.kac_rail_panel"));
    }
}
