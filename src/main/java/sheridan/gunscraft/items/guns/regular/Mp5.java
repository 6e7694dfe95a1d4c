package sheridan.gunscraft.items.guns.regular;

import sheridan.gunscraft.items.guns.GenericGun;

/**
 * The MP5 takes the smg railed handguard, whose model is drawn on this gun only.
 */
public class Mp5 extends GenericGun {

    public Mp5() {
        // Not a pistol; uses the SMG layout.
        super(false, SMG);
    }
}
