/*
 * Defines gun items and the attachment slot layouts they share. The static generators describe
 * which slots a layout has, which types each accepts, how slots nest and which start locked. Each
 * gun holds one generator and, whenever it is ticked, writes a map into the stack only if the
 * generator finds none, so installed attachments survive later ticks. On the client each gun item
 * gets its own GunItemRenderer, built lazily.
 */
package sheridan.gunscraft.items.guns;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler.AttachmentsMapBuilder;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsMapGenerator;
import sheridan.gunscraft.render.GunItemRenderer;

import static sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment.*;

/**
 * A gun item. Its stack gets the attachments map of its layout the first time it is ticked in an
 * inventory, and it draws through GunItemRenderer.
 */
public class GenericGun extends Item implements IGenericGun {

    public static final String GRIP = "GRIP";
    public static final String MOUNT = "MOUNT";
    public static final String GAS_BLOCK = "GAS_BLOCK";
    /**
     * Grip types for rifle layouts; the pistol's grip slot takes only flashlight and laser.
     */
    private static final String[] GRIPS = {"grip", "flashlight", "rail_panel", "laser"};

    /**
     * The second argument of slot names the slot it is nested under, empty for none; the trailing
     * strings are the types it accepts.
     */
    public static final AttachmentsMapGenerator PISTOL = new AttachmentsMapGenerator(new AttachmentsMapBuilder()
            .slot(MUZZLE, "", 0, -2, -12, "compensator", "suppressed")
            .slot(SIGHT, "", 0, -6, 0, "scope")
            .slot(MAG, "", 0, 8, 4, "mag")
            .slot(GRIP, "", 0, 2, -6, "flashlight", "laser"));
    /**
     * RIFLE passes null, so it has no handguard slot and its grip is nested under nothing.
     */
    public static final AttachmentsMapGenerator RIFLE = new AttachmentsMapGenerator(rifle(null).slot(SIGHT, "", 0, -8, 0, "scope"));
    /** AR-type rifles take a gas block. */
    public static final AttachmentsMapGenerator AR = new AttachmentsMapGenerator(rifle("ar_grip")
            .slot(SIGHT, "", 0, -8, 0, "scope")
            .slot(GAS_BLOCK, "", 0, -3, -30, "gas_block"));
    /** AK-type rifles keep SIGHT locked until a sight bracket is mounted. */
    public static final AttachmentsMapGenerator AK = new AttachmentsMapGenerator(rifle("ak_grip")
            .slot(MOUNT, "", 0, -6, 0, "sight_bracket")
            .slot(SIGHT, MOUNT, 0, -10, 0, "scope")
            .lock(SIGHT, "sight_bracket"));
    /**
     * SMG shares the rifle muzzle, magazine and stock slots and adds an smg_grip handguard.
     */
    public static final AttachmentsMapGenerator SMG = new AttachmentsMapGenerator(rifle("smg_grip").slot(SIGHT, "", 0, -8, 0, "scope"));

    /**
     * Muzzle, magazine and stock, and the grip slot: under the handguard where the gun takes one.
     */
    private static AttachmentsMapBuilder rifle(String handguard) {
        AttachmentsMapBuilder builder = new AttachmentsMapBuilder()
                .slot(MUZZLE, "", 0, 0, -40, "compensator", "suppressed")
                .slot(MAG, "", 0, 8, -5, "mag")
                .slot(STOCK, "", 0, 2, 30, "stock");
        // With no handguard, the grip slot has no parent.
        if (handguard == null) {
            return builder.slot(GRIP, "", 0, 8, -20, GRIPS);
        }
        // The grip slot is nested under HAND_GUARD here, so AR, AK and SMG grips sit under their
        // handguard.
        return builder.slot(HAND_GUARD, "", 0, 2, -20, handguard).slot(GRIP, HAND_GUARD, 0, 8, -20, GRIPS);
    }

    private final boolean pistol;

    private final AttachmentsMapGenerator generator;

    public GenericGun(boolean pistol, AttachmentsMapGenerator generator) {
        super(new Properties().m_41487_(1));
        this.pistol = pistol;
        this.generator = generator;
    }

    @Override
    public boolean isPistol() {
        return pistol;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // This runs on every tick, so the isPresent check keeps an existing map, with its mounted
        // attachments, from being generated over.
        if (!generator.isPresent(stack)) {
            generator.gen(stack);
        }
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // One renderer per gun item, created on first request rather than when
            // initializeClient runs.
            private GunItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new GunItemRenderer();
                }
                return renderer;
            }
        });
    }
}
