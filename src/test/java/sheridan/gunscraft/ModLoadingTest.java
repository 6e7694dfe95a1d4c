/*
 * Checks what Example.load registers and how the loaded items behave. Each listed gun must be an
 * IGenericGun, and each listed attachment must map to and from its "gunscraft:" id in
 * AttachmentRegistry. Only three attachment ids may have models. Further tests cover tooltip
 * translation, magazine sizes per gun, and how the field of view changes tick by tick while
 * aiming.
 */
package sheridan.gunscraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gunscraft.example.Example;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRegistry;
import sheridan.gunscraft.items.guns.IGenericGun;

import static org.junit.jupiter.api.Assertions.*;

class ModLoadingTest extends GameTest {

    static final List<String> GUNS = List.of("m1911", "pistol_9_mm", "mp5", "vector", "m4a1", "hk_416", "akm", "ak74",
            "scar_h", "aug_a3", "famas_f1", "mini_m249", "mg3", "m60", "m700", "awp", "m82a1", "xm1014");
    /**
     * Thirty attachment ids, and tooltipsEndWithTheTranslatedIntroduction expects 23 of them to
     * give a tooltip.
     */
    static final List<String> ATTACHMENTS = List.of("grip", "triangle_grip", "flashlight", "kac_rail_panel",
            "kac_rail_panel_short", "laser_sight", "light_laser_sight", "ak_railed_handguard", "ar_railed_handguard",
            "smg_railed_handguard", "assault_expansion_mag", "pistol_exp_mag", "rifle_exp_mag", "shot_gun_long_mag",
            "smg_exp_mag", "compensator", "rifle_compensator", "suppressor", "shot_gun_suppressor", "sniper_suppressor",
            "ar_gas_block", "sight_bracket", "red_dot", "holographic", "fast_scope", "scope_x4", "dmr_scope",
            "sniper_scope", "ar_tactical_stock", "ak_tactical_stock");

    @Test
    void loadingRegistersGunsAttachmentsAndModels() {
        for (String gun : GUNS) {
            assertInstanceOf(IGenericGun.class, Example.item(gun), gun);
        }
        assertTrue(((IGenericGun) Example.item("m1911")).isPistol());
        assertFalse(((IGenericGun) Example.item("m4a1")).isPistol());
        for (String id : ATTACHMENTS) {
            Item item = Example.item(id);
            // The id is "gunscraft:" plus the registry name, and the lookup works both ways. An
            // unknown id gives null.
            assertEquals("gunscraft:" + id, AttachmentRegistry.getId(item));
            assertSame(item, AttachmentRegistry.get("gunscraft:" + id));
            assertEquals("gunscraft:" + id, attachment(id).getId());
        }
        assertNull(AttachmentRegistry.get("gunscraft:unknown"));
        // List.copyOf keeps the key set's iteration order, so this fixes both which attachments
        // have models and their order.
        assertEquals(List.of("gunscraft:flashlight", "gunscraft:scope_x4", "gunscraft:smg_railed_handguard"),
                List.copyOf(AttachmentRegistry.modelMap.keySet()));
    }

    @Test
    void tooltipsEndWithTheTranslatedIntroduction() {
        int withTooltip = 0;
        for (String id : ATTACHMENTS) {
            List<Component> tooltip = new ArrayList<>();
            // A missing translation would show the raw key, so the last line must not start with
            // "introduction.".
            Example.item(id).m_7373_(new ItemStack(Example.item(id)), Example.LEVEL, tooltip, null);
            if (!tooltip.isEmpty()) {
                withTooltip++;
                String line = tooltip.get(tooltip.size() - 1).getString();
                assertFalse(line.startsWith("introduction."), id + ": " + line);
            }
        }
        assertEquals(23, withTooltip);
    }

    @Test
    void magazinesAddTheGunsRegisteredCountElseTheSharedOne() {
        // The columns are gun, magazine and expected mag_size. The same rifle_exp_mag gives 7 on
        // the awp, 5 on the m700 and 10 on the akm, and each detach brings the size back to 0.
        String[][] cases = {{"awp", "rifle_exp_mag", "7"}, {"m700", "rifle_exp_mag", "5"}, {"akm", "rifle_exp_mag", "10"},
                {"m1911", "pistol_exp_mag", "3"}, {"vector", "smg_exp_mag", "12"}, {"xm1014", "shot_gun_long_mag", "2"}};
        for (String[] c : cases) {
            ItemStack gun = hold(c[0]);
            assertTrue(attach(gun, "MAG", c[1]).success);
            assertEquals(Integer.parseInt(c[2]), gun.m_41783_().m_128469_("modifiable_data").m_128451_("mag_size"), c[0]);
            assertTrue(HANDLER.detach(gun, "MAG", player).success);
            assertEquals(0, gun.m_41783_().m_128469_("modifiable_data").m_128451_("mag_size"));
        }
    }

    @Test
    void aimingZoomsTheWorldFovTickByTickAndTheHandFovWhereTheSightAsks() {
        // With dmr_scope on, the world FOV (fov(true)) drops on each of four aiming ticks, from 70
        // to 70 / 6 ≈ 11.67, and the hand FOV ends at 8.5. Four ticks after release both are back
        // to 70.
        ItemStack gun = hold("m700");
        assertTrue(attach(gun, "SIGHT", "dmr_scope").success);
        assertEquals(70, Example.fov(true));
        MC.f_91066_.f_92095_.setDown(true);
        float previous = 70;
        for (int tick = 0; tick < 4; tick++) {
            Example.tick();
            assertTrue(Example.fov(true) < previous);
            previous = Example.fov(true);
        }
        assertEquals(70 / 6F, Example.fov(true), 1e-4);
        assertEquals(8.5F, Example.fov(false), 1e-4);
        MC.f_91066_.f_92095_.setDown(false);
        for (int tick = 0; tick < 4; tick++) {
            Example.tick();
        }
        assertEquals(70, Example.fov(true));
        assertEquals(70, Example.fov(false));

        // These sight swaps happen while the aim key is held, and their results go unchecked. The
        // red_dot only narrows the world FOV, to 70 / 1.1 ≈ 63.64. Read before any further tick,
        // the holographic leaves both FOVs at 70.
        MC.f_91066_.f_92095_.setDown(true);
        HANDLER.detach(gun, "SIGHT", player);
        attach(gun, "SIGHT", "red_dot");
        for (int tick = 0; tick < 4; tick++) {
            Example.tick();
        }
        assertEquals(70 / 1.1F, Example.fov(true), 1e-4);
        assertEquals(70, Example.fov(false));
        HANDLER.detach(gun, "SIGHT", player);
        attach(gun, "SIGHT", "holographic");
        assertEquals(70, Example.fov(true));
        assertEquals(70, Example.fov(false));
    }
}
