package sheridan.gunscraft.items.attachments.util.newSys.impl;

/**
 * Passes all eight rates, including muzzle_flash_rate. The tag is the type, and muzzle slots
 * accept only "compensator" and "suppressed".
 */
public class GenericMuzzle extends GenericRateAttachment {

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
     * @param muzzleFlash muzzle_flash_rate
     * @param tag the muzzle's type, "compensator" or "suppressed"
     */
    public GenericMuzzle(float recoilPitch, float recoilYaw, float recoilRandom, float shootSpread, float aimingSpread, float moveSpread, float sprintingSpread, float muzzleFlash, String tag) {
        // The tag becomes the type, so a misspelled tag fits no slot.
        super(tag, recoilPitch, recoilYaw, recoilRandom, shootSpread, aimingSpread, moveSpread, sprintingSpread, muzzleFlash);
    }
}
