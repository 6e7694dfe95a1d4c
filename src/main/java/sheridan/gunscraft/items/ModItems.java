/*
 * Declares the mod's items on one DeferredRegister: eighteen gun entries, all but MP5 built as
 * GenericGun from a pistol flag and a slot-map generator, then thirty attachments. Each field
 * holds a RegistryObject whose supplier runs only after GunsMod adds ITEMS to the mod bus and the
 * registration event fires. The attachment helper also records each RegistryObject in
 * AttachmentRegistry under its full id.
 */
package sheridan.gunscraft.items;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sheridan.gunscraft.GunsMod;
import sheridan.gunscraft.items.attachments.grips.Flashlight;
import sheridan.gunscraft.items.attachments.grips.Grip;
import sheridan.gunscraft.items.attachments.grips.KacRailPanel;
import sheridan.gunscraft.items.attachments.grips.KacRailPanelShort;
import sheridan.gunscraft.items.attachments.grips.LaserSight;
import sheridan.gunscraft.items.attachments.grips.LightLaserSight;
import sheridan.gunscraft.items.attachments.grips.TriangleGrip;
import sheridan.gunscraft.items.attachments.handguards.AKRailedHandguard;
import sheridan.gunscraft.items.attachments.handguards.ARRailedHandguard;
import sheridan.gunscraft.items.attachments.handguards.SmgRailedHandguard;
import sheridan.gunscraft.items.attachments.mags.AssaultExpansionMag;
import sheridan.gunscraft.items.attachments.mags.PistolExpMag;
import sheridan.gunscraft.items.attachments.mags.RifleExpMag;
import sheridan.gunscraft.items.attachments.mags.ShotGunLongMag;
import sheridan.gunscraft.items.attachments.mags.SmgExpMag;
import sheridan.gunscraft.items.attachments.muzzle.Compensator;
import sheridan.gunscraft.items.attachments.muzzle.RifleCompensator;
import sheridan.gunscraft.items.attachments.muzzle.ShotGunSuppressor;
import sheridan.gunscraft.items.attachments.muzzle.SniperSuppressor;
import sheridan.gunscraft.items.attachments.muzzle.Suppressor;
import sheridan.gunscraft.items.attachments.others.ARGasBlock;
import sheridan.gunscraft.items.attachments.others.SightBracket;
import sheridan.gunscraft.items.attachments.scopes.DMRScope;
import sheridan.gunscraft.items.attachments.scopes.FastScope;
import sheridan.gunscraft.items.attachments.scopes.Holographic;
import sheridan.gunscraft.items.attachments.scopes.RedDot;
import sheridan.gunscraft.items.attachments.scopes.ScopeX4;
import sheridan.gunscraft.items.attachments.scopes.SniperScope;
import sheridan.gunscraft.items.attachments.stock.AKTacticalStock;
import sheridan.gunscraft.items.attachments.stock.ARTacticalStock;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRegistry;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsMapGenerator;
import sheridan.gunscraft.items.guns.GenericGun;
import sheridan.gunscraft.items.guns.regular.Mp5;

/**
 * The guns are registered first: attachment constructors look guns up through their RegistryObjects.
 */
public class ModItems {

    /**
     * ITEMS must stay first: static initializers run top to bottom and every line below calls it,
     * so if it were declared later it would still be null and the first register call would throw
     * NullPointerException.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, GunsMod.MODID);

    /**
     * Only M1911 and PISTOL_9_MM pass true for the pistol flag; both take the PISTOL generator.
     */
    public static final RegistryObject<Item> M1911 = gun("m1911", true, GenericGun.PISTOL);
    public static final RegistryObject<Item> PISTOL_9_MM = gun("pistol_9_mm", true, GenericGun.PISTOL);
    /**
     * MP5 is the one gun with its own class, registered with Mp5::new instead of through gun(...),
     * so it takes no flag or generator here.
     */
    public static final RegistryObject<Item> MP5 = ITEMS.register("mp5", Mp5::new);
    public static final RegistryObject<Item> VECTOR = gun("vector", false, GenericGun.RIFLE);
    /**
     * M4A1 and HK_416 share the AR generator and AKM and AK74 share the AK one; the other long
     * guns use RIFLE.
     */
    public static final RegistryObject<Item> M4A1 = gun("m4a1", false, GenericGun.AR);
    public static final RegistryObject<Item> HK_416 = gun("hk_416", false, GenericGun.AR);
    public static final RegistryObject<Item> AKM = gun("akm", false, GenericGun.AK);
    public static final RegistryObject<Item> AK74 = gun("ak74", false, GenericGun.AK);
    public static final RegistryObject<Item> SCAR_H = gun("scar_h", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> AUG_A3 = gun("aug_a3", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> FAMAS_F1 = gun("famas_f1", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> MINI_M249 = gun("mini_m249", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> MG3 = gun("mg3", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> M60 = gun("m60", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> M700 = gun("m700", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> AWP = gun("awp", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> M82A1 = gun("m82a1", false, GenericGun.RIFLE);
    public static final RegistryObject<Item> XM1014 = gun("xm1014", false, GenericGun.RIFLE);

    /**
     * Attachments come after all the guns, as the class note requires; these constructor
     * references run only when the register builds its entries, not while this class initializes.
     */
    public static final RegistryObject<Item> GRIP = attachment("grip", Grip::new);
    public static final RegistryObject<Item> TRIANGLE_GRIP = attachment("triangle_grip", TriangleGrip::new);
    public static final RegistryObject<Item> FLASHLIGHT = attachment("flashlight", Flashlight::new);
    public static final RegistryObject<Item> KAC_RAIL_PANEL = attachment("kac_rail_panel", KacRailPanel::new);
    public static final RegistryObject<Item> KAC_RAIL_PANEL_SHORT = attachment("kac_rail_panel_short", KacRailPanelShort::new);
    public static final RegistryObject<Item> LASER_SIGHT = attachment("laser_sight", LaserSight::new);
    public static final RegistryObject<Item> LIGHT_LASER_SIGHT = attachment("light_laser_sight", LightLaserSight::new);
    public static final RegistryObject<Item> AK_RAILED_HANDGUARD = attachment("ak_railed_handguard", AKRailedHandguard::new);
    public static final RegistryObject<Item> AR_RAILED_HANDGUARD = attachment("ar_railed_handguard", ARRailedHandguard::new);
    public static final RegistryObject<Item> SMG_RAILED_HANDGUARD = attachment("smg_railed_handguard", SmgRailedHandguard::new);
    public static final RegistryObject<Item> ASSAULT_EXPANSION_MAG = attachment("assault_expansion_mag", AssaultExpansionMag::new);
    public static final RegistryObject<Item> PISTOL_EXP_MAG = attachment("pistol_exp_mag", PistolExpMag::new);
    public static final RegistryObject<Item> RIFLE_EXP_MAG = attachment("rifle_exp_mag", RifleExpMag::new);
    public static final RegistryObject<Item> SHOT_GUN_LONG_MAG = attachment("shot_gun_long_mag", ShotGunLongMag::new);
    public static final RegistryObject<Item> SMG_EXP_MAG = attachment("smg_exp_mag", SmgExpMag::new);
    public static final RegistryObject<Item> COMPENSATOR = attachment("compensator", Compensator::new);
    public static final RegistryObject<Item> RIFLE_COMPENSATOR = attachment("rifle_compensator", RifleCompensator::new);
    public static final RegistryObject<Item> SUPPRESSOR = attachment("suppressor", Suppressor::new);
    public static final RegistryObject<Item> SHOT_GUN_SUPPRESSOR = attachment("shot_gun_suppressor", ShotGunSuppressor::new);
    public static final RegistryObject<Item> SNIPER_SUPPRESSOR = attachment("sniper_suppressor", SniperSuppressor::new);
    public static final RegistryObject<Item> AR_GAS_BLOCK = attachment("ar_gas_block", ARGasBlock::new);
    public static final RegistryObject<Item> SIGHT_BRACKET = attachment("sight_bracket", SightBracket::new);
    public static final RegistryObject<Item> RED_DOT = attachment("red_dot", RedDot::new);
    public static final RegistryObject<Item> HOLOGRAPHIC = attachment("holographic", Holographic::new);
    public static final RegistryObject<Item> FAST_SCOPE = attachment("fast_scope", FastScope::new);
    /**
     * SCOPE_X4, FLASHLIGHT and SMG_RAILED_HANDGUARD are the attachments that Clients gives a model
     * at client setup; the rest get none there.
     */
    public static final RegistryObject<Item> SCOPE_X4 = attachment("scope_x4", ScopeX4::new);
    public static final RegistryObject<Item> DMR_SCOPE = attachment("dmr_scope", DMRScope::new);
    public static final RegistryObject<Item> SNIPER_SCOPE = attachment("sniper_scope", SniperScope::new);
    public static final RegistryObject<Item> AR_TACTICAL_STOCK = attachment("ar_tactical_stock", ARTacticalStock::new);
    public static final RegistryObject<Item> AK_TACTICAL_STOCK = attachment("ak_tactical_stock", AKTacticalStock::new);

    private static RegistryObject<Item> gun(String name, boolean pistol, AttachmentsMapGenerator generator) {
        // The lambda captures pistol and generator, so each gun's supplier builds its GenericGun
        // with its own settings when the register asks for it.
        return ITEMS.register(name, () -> new GenericGun(pistol, generator));
    }

    /**
     * Also puts the attachment into AttachmentRegistry under its full id.
     */
    private static RegistryObject<Item> attachment(String name, Supplier<Item> supplier) {
        // The RegistryObject is stored rather than the item, so the entry exists before the item
        // is built.
        RegistryObject<Item> object = ITEMS.register(name, supplier);
        // getId().toString() gives the namespaced id, e.g. "scope_x4" becomes
        // "gunscraft:scope_x4".
        AttachmentRegistry.registryMap.put(object.getId().toString(), object);
        return object;
    }
}
