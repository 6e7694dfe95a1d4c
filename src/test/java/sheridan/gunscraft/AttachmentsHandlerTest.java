/*
 * Tests AttachmentsHandler on items registered by Example. A gun gets its attachments map on its
 * first tick in hand, and attach and detach add and then remove stats in the "modifiable_data"
 * compound. Every refusal returns a message key and leaves the stack's tag unchanged. A MOUNT
 * attachment gates the SIGHT slot, lock keys work as a set, and the render context is checked
 * last. Each test starts from GameTest's new player, and hold ticks once so the map exists before
 * anything is attached.
 */
package sheridan.gunscraft;

import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gunscraft.example.Example;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderContext;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler.AttachmentsMapBuilder;
import sheridan.gunscraft.items.attachments.util.newSys.Result;

import static org.junit.jupiter.api.Assertions.*;

class AttachmentsHandlerTest extends GameTest {

    /**
     * m_41784_ creates the stack's tag when it is missing, and m_128469_ gives an empty compound
     * when no "modifiable_data" entry exists yet, so reading a stat that was never written yields
     * 0.
     */
    private static CompoundTag data(ItemStack gun) {
        return gun.m_41784_().m_128469_("modifiable_data");
    }

    @Test
    void gunStackGetsItsMapOnFirstTickOnly() {
        ItemStack gun = new ItemStack(Example.item("akm"));
        // A stack that has never been held and ticked has no map, so checkAndGet returns null
        // here.
        assertNull(HANDLER.checkAndGet(gun));
        player.m_21008_(InteractionHand.MAIN_HAND, gun);
        Example.tick();
        CompoundTag map = HANDLER.checkAndGet(gun);
        // These are only the top-level slot names, in this order. SIGHT and GRIP are not among
        // them, yet searchUniqueSlot and attach still reach them, so they sit nested below these.
        assertEquals("[MUZZLE, MAG, STOCK, HAND_GUARD, MOUNT]", map.m_128431_().toString());
        assertFalse(HANDLER.searchUniqueSlot(gun, "SIGHT").selectable());
        assertTrue(attach(gun, "MUZZLE", "suppressor").success);
        // The suppressor must survive this second tick, which shows the map is written once and
        // not rebuilt on later ticks.
        Example.tick();
        assertEquals("gunscraft:suppressor", HANDLER.searchUniqueSlot(gun, "MUZZLE").getTag().m_128461_("attachment_id"));
    }

    @Test
    void installingAndRemovingPutsTheStatsBack() {
        ItemStack gun = hold("akm");
        assertTrue(attach(gun, "GRIP", "triangle_grip").success);
        assertTrue(attach(gun, "HAND_GUARD", "ak_railed_handguard").success);
        // The values after both installs. The random rate is compared within 1e-6 because summed
        // floats need not hit -0.5 exactly.
        assertEquals(-0.2F, data(gun).m_128457_("recoil_pitch_rate"));
        assertEquals(-0.5F, data(gun).m_128457_("recoil_random_rate"), 1e-6);
        assertEquals(0.07F, data(gun).m_128457_("recoil_dec_rate"));
        assertTrue(HANDLER.detach(gun, "GRIP", player).success);
        assertTrue(HANDLER.detach(gun, "HAND_GUARD", player).success);
        // After both detaches, every key left in modifiable_data reads 0, so detaching takes back
        // exactly what attaching added. The slot's attachment_id returns to the empty string.
        for (String key : data(gun).m_128431_()) {
            assertEquals(0, data(gun).m_128457_(key), 1e-6, key);
        }
        assertEquals("", HANDLER.searchUniqueSlot(gun, "GRIP").getTag().m_128461_("attachment_id"));
    }

    @Test
    void refusalsLeaveTheStackUnchanged() {
        ItemStack gun = hold("akm");
        assertTrue(attach(gun, "MUZZLE", "compensator").success);
        // A snapshot of the whole tag. The refusals below cover a locked slot, an occupied one, an
        // empty one, a wrong type, and a slot the akm lacks for both attach and detach, and none
        // of them may change the snapshot.
        String before = gun.m_41783_().toString();
        assertRefused("label.gunscraft.slot_locked", attach(gun, "SIGHT", "scope_x4"));
        assertRefused("label.gunscraft.slot_occupied", attach(gun, "MUZZLE", "suppressor"));
        assertRefused("label.gunscraft.slot_empty", HANDLER.detach(gun, "STOCK", player));
        assertRefused("label.gunscraft.not_accepted", attach(gun, "STOCK", "scope_x4"));
        assertRefused("label.gunscraft.no_slot", attach(gun, "GAS_BLOCK", "ar_gas_block"));
        assertRefused("label.gunscraft.no_slot", HANDLER.detach(gun, "GAS_BLOCK", player));
        assertEquals(before, gun.m_41783_().toString());
    }

    private static void assertRefused(String message, Result result) {
        assertFalse(result.success);
        assertEquals(message, result.message);
    }

    @Test
    void sightBracketGatesTheSight() {
        // On the ak74, SIGHT stays refused until MOUNT holds the sight_bracket. MOUNT cannot be
        // emptied while SIGHT holds something, and removing the bracket locks SIGHT again until
        // the bracket is back.
        ItemStack gun = hold("ak74");
        assertFalse(attach(gun, "SIGHT", "scope_x4").success);
        assertTrue(attach(gun, "MOUNT", "sight_bracket").success);
        assertTrue(attach(gun, "SIGHT", "scope_x4").success);
        // getSight returns the very item instance registered for scope_x4.
        assertSame(attachment("scope_x4"), HANDLER.getSight(gun));
        assertRefused("label.gunscraft.child_slot_prevent_uninstall", HANDLER.detach(gun, "MOUNT", player));
        assertTrue(HANDLER.detach(gun, "SIGHT", player).success);
        assertNull(HANDLER.getSight(gun));
        assertTrue(HANDLER.detach(gun, "MOUNT", player).success);
        assertFalse(HANDLER.searchUniqueSlot(gun, "SIGHT").selectable());
        assertTrue(attach(gun, "MOUNT", "sight_bracket").success);
        assertTrue(HANDLER.searchUniqueSlot(gun, "SIGHT").selectable());
    }

    @Test
    void lockKeysCountOnceAndSlotSearchNeedsAUniqueName() {
        ItemStack stack = new ItemStack(Example.item("m4a1"));
        // The name B is declared twice, once with "A" and once with "" as its second argument.
        // searchUniqueSlot therefore finds no unique B and returns an absent result, just as it
        // does for C, which is never declared.
        HANDLER.putAttachmentsMap(stack, new AttachmentsMapBuilder()
                .slot("A", "", 0, 0, 0).slot("B", "A", 0, 0, 0).slot("B", "", 0, 0, 0));
        assertFalse(HANDLER.searchUniqueSlot(stack, "B").isPresent());
        assertFalse(HANDLER.searchUniqueSlot(stack, "C").isPresent());
        CompoundTag slot = HANDLER.searchUniqueSlot(stack, "A").getTag();
        // Lock keys count once: "k" locked twice is cleared by a single unlock. The slot stays
        // unselectable while "j" remains.
        HANDLER.lockSlot(slot, "k");
        HANDLER.lockSlot(slot, "k");
        HANDLER.lockSlot(slot, "j");
        HANDLER.unlockSlot(slot, "k");
        assertFalse(HANDLER.searchUniqueSlot(stack, "A").selectable());
        HANDLER.unlockSlot(slot, "j");
        assertTrue(HANDLER.searchUniqueSlot(stack, "A").selectable());
    }

    @Test
    void renderContextHoldsModelledAttachmentsWithTheSightMovedOut() {
        ItemStack gun = hold("mp5");
        for (String[] install : new String[][]{{"HAND_GUARD", "smg_railed_handguard"}, {"GRIP", "flashlight"},
                {"SIGHT", "scope_x4"}, {"MUZZLE", "suppressor"}}) {
            assertTrue(attach(gun, install[0], install[1]).success);
        }
        // Only HAND_GUARD and GRIP enter entryMap. The suppressor has no entry, and the sight is
        // held apart in sightEntry, whose translation list has -8 at index 1.
        AttachmentRenderContext context = HANDLER.buildRenderContext(gun);
        assertEquals(Set.of("HAND_GUARD", "GRIP"), context.entryMap.keySet());
        assertNotNull(context.sightEntry);
        assertEquals(-8, context.sightEntry.translation.m_128775_(1));
    }
}
