package sheridan.gunscraft.items.attachments.util.newSys.impl;

/**
 * Passes seven rates, so muzzle_flash_rate is never touched. The type is always "grip".
 */
public class GenericGrip extends GenericRateAttachment {

    /**
     * Each value is taken off one rate while attached.
     *
     * @param recoilPitch recoil_pitch_rate
     * @param recoilYaw recoil_yaw_rate
     * @param recoilRandom recoil_random_rate
     * @param shootSpread shoot_spread_rate
     * @param aimingSpread aiming_spread_rate
     * @param moveSpread move_spread_factor_rate
     * @param sprintingSpread sprinting_spread_factor_rate
     */
    public GenericGrip(float recoilPitch, float recoilYaw, float recoilRandom, float shootSpread, float aimingSpread, float moveSpread, float sprintingSpread) {
        // The arguments map by position onto RATE_KEYS[0] through RATE_KEYS[6].
        super("grip", recoilPitch, recoilYaw, recoilRandom, shootSpread, aimingSpread, moveSpread, sprintingSpread);
    }
}
