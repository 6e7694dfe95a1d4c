/*
 * Drives AttachmentsScreen the way a player would, through Example's key press and direct mouse
 * calls. Opening the screen must select the slot that takes the off-hand item. Icons must be drawn
 * at the placed positions, and left clicks select only near an icon. Right clicks install or take
 * back an attachment, and a refusal shows its message and leaves hands and gun unchanged.
 */
package sheridan.gunscraft;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import sheridan.gunscraft.example.Example;
import sheridan.gunscraft.items.attachments.util.newSys.GuiSlot;
import sheridan.gunscraft.screen.AttachmentsScreen;

import static org.junit.jupiter.api.Assertions.*;

class AttachmentsScreenTest extends GameTest {

    /**
     * hold ticks once so the gun has its map before the key is pressed. The screen then opened
     * must be MC's current screen (f_91080_).
     */
    private AttachmentsScreen open(String gunId, String offHand) {
        hold(gunId);
        if (offHand != null) {
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Example.item(offHand)));
        }
        Example.press("key.gunscraft.attachments");
        return assertInstanceOf(AttachmentsScreen.class, MC.f_91080_);
    }

    private static String selected(AttachmentsScreen screen) {
        return screen.context.selectGuiSlot.slotTag.getSlotName();
    }

    /**
     * Searches the slot tree depth-first by name and returns the first match in iteration order,
     * or null when no slot matches.
     */
    private static GuiSlot slot(Map<String, GuiSlot> slots, String name) {
        for (GuiSlot slot : slots.values()) {
            GuiSlot found = name.equals(slot.slotTag.getSlotName()) ? slot : slot.children == null ? null : slot(slot.children, name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Reads from the main-hand stack, so it shows the gun's state after the screen's own attach
     * and detach calls.
     */
    private String mounted(String slotName) {
        return HANDLER.searchUniqueSlot(player.m_21205_(), slotName).getTag().m_128461_("attachment_id");
    }

    @Test
    void keyOpensTheScreenWithTheOffHandsSlotSelectedAndDrawsAnIconPerSlot() {
        AttachmentsScreen screen = open("m4a1", "suppressor");
        // The suppressor in the off hand makes the screen's init select MUZZLE through
        // selectAccepting.
        assertEquals("MUZZLE", selected(screen));
        // As in place(), screenX is half the width plus pos element 2 times SCALE 2. The test
        // writes this as 160 - 40 * 2 = 80.
        assertEquals(160 - 40 * 2, slot(screen.context.category, "MUZZLE").screenX);
        MultiBufferSource.BufferSource buffers = MC.m_91269_().m_110104_();
        // Clears the vertices left by earlier draws, so only this frame's icons are counted.
        buffers.vertices.clear();
        screen.m_88315_(new GuiGraphics(MC, buffers), 0, 0, 0);
        Set<List<Float>> centres = new HashSet<>();
        // Takes the vertices four at a time, one quad per icon, and uses the mean x and y of each
        // quad as its centre.
        for (int i = 0; i < buffers.vertices.size(); i += 4) {
            List<MultiBufferSource.Vertex> quad = buffers.vertices.subList(i, i + 4);
            centres.add(List.of((float) quad.stream().mapToDouble(MultiBufferSource.Vertex::x).average().orElseThrow(),
                    (float) quad.stream().mapToDouble(MultiBufferSource.Vertex::y).average().orElseThrow()));
        }
        Set<List<Float>> positions = new HashSet<>();
        // The seven m4a1 slots give 7 quads × 4 = 28 vertices. Each quad's centre lies 1.5 below
        // the slot's screenY.
        for (String name : List.of("MUZZLE", "MAG", "STOCK", "HAND_GUARD", "GRIP", "SIGHT", "GAS_BLOCK")) {
            GuiSlot slot = slot(screen.context.category, name);
            positions.add(List.of(slot.screenX, slot.screenY + 1.5F));
        }
        assertEquals(28, buffers.vertices.size());
        assertEquals(positions, centres);
    }

    @Test
    void aClickWithinThreePixelsOfAnIconSelectsItAndOneFarFromAllDoesNot() {
        // No off-hand attachment is given, so init selects nothing itself. The selection seen here
        // comes from the built context.
        AttachmentsScreen screen = open("m4a1", null);
        assertTrue(screen.context.selectGuiSlot.selected);
        GuiSlot stock = slot(screen.context.category, "STOCK");
        // A click 2 px off in each axis hits STOCK, while 3 px off in each axis misses and returns
        // false. A far miss also leaves STOCK selected.
        assertTrue(screen.m_6375_(stock.screenX + 2, stock.screenY + 2, 0));
        assertEquals("STOCK", selected(screen));
        assertTrue(stock.selected);
        assertFalse(screen.m_6375_(stock.screenX + 3, stock.screenY + 3, 0));
        assertFalse(screen.m_6375_(0, 0, 0));
        assertEquals("STOCK", selected(screen));
        // m_96638_ reads this flag. With shift held, a click on HAND_GUARD selects it and clears
        // STOCK's selected flag.
        Screen.shiftDown = true;
        GuiSlot handGuard = slot(screen.context.category, "HAND_GUARD");
        assertTrue(screen.m_6375_(handGuard.screenX, handGuard.screenY, 0));
        assertEquals("HAND_GUARD", selected(screen));
        assertFalse(stock.selected);
    }

    @Test
    void rightClicksInstallTheOffHandAttachmentThenTakeItBack() {
        // Right clicks ignore the coordinates and act on the selected MOUNT. The first click
        // installs the bracket, shrinks the off hand to empty and, after the rebuild, unlocks
        // SIGHT. The second click, with an empty off hand, detaches the bracket and puts it back
        // in the off hand. MOUNT stays selected through both clicks, and no message is shown.
        AttachmentsScreen screen = open("akm", "sight_bracket");
        assertEquals("MOUNT", selected(screen));
        assertFalse(slot(screen.context.category, "SIGHT").slotTag.selectable());
        assertTrue(screen.m_6375_(0, 0, 1));
        assertEquals("gunscraft:sight_bracket", mounted("MOUNT"));
        assertTrue(player.m_21206_().m_41619_());
        assertEquals("MOUNT", selected(screen));
        assertTrue(slot(screen.context.category, "SIGHT").slotTag.selectable());
        assertTrue(screen.m_6375_(0, 0, 1));
        assertEquals("", mounted("MOUNT"));
        assertSame(Example.item("sight_bracket"), player.m_21206_().m_41720_());
        assertEquals("MOUNT", selected(screen));
        assertNull(player.lastMessage);
    }

    @Test
    void aRefusalShowsItsMessageAndLeavesHandsAndGunAsTheyWere() {
        // No unlocked akm slot accepts scope_x4, so the right click is refused with the translated
        // "not accepted" text. The off hand is untouched because it only shrinks on success.
        AttachmentsScreen screen = open("akm", "scope_x4");
        String gun = player.m_21205_().m_41783_().toString();
        assertTrue(screen.m_6375_(0, 0, 1));
        assertEquals("This slot does not take that attachment.", player.lastMessage.getString());
        assertSame(Example.item("scope_x4"), player.m_21206_().m_41720_());
        assertEquals(gun, player.m_21205_().m_41783_().toString());

        // The bracket and scope go on through the handler directly. The screen's context is then
        // used only to find MOUNT's position, and the rebuild after the right click refreshes it.
        ItemStack akm = player.m_21205_();
        assertTrue(attach(akm, "MOUNT", "sight_bracket").success);
        assertTrue(attach(akm, "SIGHT", "scope_x4").success);
        player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        gun = akm.m_41783_().toString();
        GuiSlot mount = slot(screen.context.category, "MOUNT");
        assertTrue(screen.m_6375_(mount.screenX, mount.screenY, 0));
        // The detach is refused because SIGHT is occupied. The off hand stays empty because the
        // item is given back only when the detach succeeds.
        assertTrue(screen.m_6375_(0, 0, 1));
        assertEquals("Remove the attachment mounted on it first.", player.lastMessage.getString());
        assertTrue(player.m_21206_().m_41619_());
        assertEquals(gun, akm.m_41783_().toString());
    }
}
