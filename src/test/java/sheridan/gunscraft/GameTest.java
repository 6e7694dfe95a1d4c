package sheridan.gunscraft;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;

import sheridan.gunscraft.example.Example;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.IAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.Result;

/**
 * Loads the mod once through the stand-in host and gives each test a new player with empty hands.
 */
public abstract class GameTest {

    protected static final Minecraft MC = Example.MC;
    protected static final AttachmentsHandler HANDLER = AttachmentsHandler.INSTANCE;

    protected Player player;

    /**
     * Clears shared static state a test can leave behind: the open screen, the aim key, aiming
     * progress and shift.
     */
    @BeforeEach
    protected void newPlayer() {
        Example.load();
        MC.m_91152_(null);
        MC.f_91074_ = player = new Player();
        MC.f_91066_.f_92095_.setDown(false);
        Clients.mainHandStatus.aimingProgress = 0;
        Screen.shiftDown = false;
    }

    /** Puts a new stack of the gun in the main hand and ticks once. */
    protected ItemStack hold(String gunId) {
        ItemStack stack = new ItemStack(Example.item(gunId));
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // One tick gives the new gun its attachments map.
        Example.tick();
        return stack;
    }

    protected static IAttachment attachment(String id) {
        // An id of an item that is not an attachment throws ClassCastException here.
        return (IAttachment) Example.item(id);
    }

    protected Result attach(ItemStack gun, String slot, String attachmentId) {
        return HANDLER.attach(gun, slot, attachment(attachmentId), player);
    }
}
