/*
 * Lets code ask any gun whether it is a pistol.
 */
package sheridan.gunscraft.items.guns;

public interface IGenericGun {

    boolean isPistol();
}
