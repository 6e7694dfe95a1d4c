/*
 * Example.run with a gun id and attachment ids returns 0 and installs them, putting scope_x4 in
 * SIGHT on the held m4a1. An unknown id, whether given as the gun or as an attachment, makes it
 * return 1.
 */
package sheridan.gunscraft.example;

import org.junit.jupiter.api.Test;

import sheridan.gunscraft.GameTest;

import static org.junit.jupiter.api.Assertions.*;

class ExampleTest extends GameTest {

    @Test
    void startInstallsTheNamedAttachmentsAndRefusesUnknownIds() {
        assertEquals(0, Example.run(new String[]{"m4a1", "suppressor", "scope_x4"}));
        assertEquals("gunscraft:scope_x4", HANDLER.searchUniqueSlot(player.m_21205_(), "SIGHT").getTag().m_128461_("attachment_id"));
        assertEquals(1, Example.run(new String[]{"nope"}));
        assertEquals(1, Example.run(new String[]{"m4a1", "nope"}));
    }
}
