/*
 * Applies a fixed list of rate reductions to a gun's modifiable data. onAttach subtracts each
 * value from its float key and onOff adds it back, so removal restores the stored rates while the
 * values stay unchanged. Subclasses pass as many values as they use, in RATE_KEYS order.
 */
package sheridan.gunscraft.items.attachments.util.newSys.impl;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * Base of the grips, muzzles and stocks: the i-th value is taken off the rate stored under RATE_KEYS[i]
 * while attached and given back on removal.
 */
public abstract class GenericRateAttachment extends GenericAttachment {

    /**
     * Index order is the contract with subclass constructors; a stock passes six values, so its
     * loops never touch the last two keys.
     */
    public static final String[] RATE_KEYS = {"recoil_pitch_rate", "recoil_yaw_rate", "recoil_random_rate",
            "shoot_spread_rate", "aiming_spread_rate", "move_spread_factor_rate", "sprinting_spread_factor_rate",
            "muzzle_flash_rate"};

    /**
     * More than eight values would run past RATE_KEYS and throw ArrayIndexOutOfBoundsException in
     * the loops.
     */
    private final float[] rates;

    protected GenericRateAttachment(String type, float... rates) {
        super(type);
        this.rates = rates;
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        for (int i = 0; i < rates.length; i++) {
            // A stored 1.0 with a value of 0.1 becomes 0.9; onOff adds the 0.1 back.
            modifiableData.m_128350_(RATE_KEYS[i], modifiableData.m_128457_(RATE_KEYS[i]) - rates[i]);
        }
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        for (int i = 0; i < rates.length; i++) {
            modifiableData.m_128350_(RATE_KEYS[i], modifiableData.m_128457_(RATE_KEYS[i]) + rates[i]);
        }
    }
}
