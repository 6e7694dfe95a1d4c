package sheridan.gunscraft.screen;

import java.util.Collection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRegistry;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsGuiContext;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.GuiSlot;
import sheridan.gunscraft.items.attachments.util.newSys.IAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.Result;

/**
 * The slots of the gun in hand, seen from the side. A left click selects a slot (the nearest to the
 * viewer while shift is held); a right click installs the off-hand attachment into the selected slot,
 * or with an empty off hand takes the slot's attachment back into it.
 */
public class AttachmentsScreen extends Screen {

    /** Screen pixels per model pixel of a slot's pos. */
    private static final float SCALE = 2;

    /**
     * Attach and detach change this stack in place, and the context is then rebuilt from it.
     */
    private final ItemStack gunStack;

    public AttachmentsGuiContext context;

    public AttachmentsScreen(ItemStack gunStack) {
        super(Component.m_237115_("key.gunscraft.attachments"));
        this.gunStack = gunStack;
    }

    /**
     * With an attachment in the off hand, the first unlocked slot that accepts its type is selected.
     */
    @Override
    protected void m_7856_() {
        // The context must exist before the off-hand lookup can select in it.
        rebuild(null);
        if (Minecraft.m_91087_().f_91074_.m_21206_().m_41720_() instanceof IAttachment attachment) {
            selectAccepting(context.category.values(), attachment.getType());
        }
    }

    /**
     * Depth first, a parent before its children; the first selectable slot that accepts the type
     * wins. A slot that is not selectable is skipped, but its children are still searched.
     * Returning true stops every level of the search.
     */
    private boolean selectAccepting(Collection<GuiSlot> slots, String type) {
        for (GuiSlot slot : slots) {
            if (slot.slotTag.selectable() && AttachmentsHandler.INSTANCE.accepts(slot.slotTag, type)) {
                context.selectBySlotName(slot.slotTag.getSlotName());
                return true;
            }
            if (slot.children != null && selectAccepting(slot.children.values(), type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the context again from the gun's map, places the icons around the screen centre and
     * selects the named slot again.
     */
    private void rebuild(String selectedSlot) {
        // A fresh context holds new GuiSlots, so positions and the selection are lost and are set
        // again below.
        context = AttachmentsHandler.INSTANCE.buildGuiContext(gunStack);
        place(context.category.values());
        if (selectedSlot != null) {
            context.selectBySlotName(selectedSlot);
        }
    }

    private void place(Collection<GuiSlot> slots) {
        for (GuiSlot slot : slots) {
            // The pos is a list of floats (tag type 5). Seen from the side, pos[2] gives screen x
            // and pos[1] gives screen y: with a width of 320 and pos[2] = -40, screenX = 160 - 40
            // * 2 = 80.
            ListTag pos = slot.slotTag.getTag().m_128437_(AttachmentsHandler.POS, 5);
            slot.screenX = f_96543_ / 2.0F + pos.m_128775_(2) * SCALE;
            slot.screenY = f_96544_ / 2.0F + pos.m_128775_(1) * SCALE;
            if (slot.children != null) {
                place(slot.children.values());
            }
        }
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        context.renderIcons(guiGraphics);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // A left click only changes the selection; the result tells whether an icon was hit.
        if (button == 0) {
            return context.selectByMouse(mouseX, mouseY, m_96638_());
        }
        if (button != 1 || context.selectGuiSlot == null) {
            return false;
        }
        Player player = Minecraft.m_91087_().f_91074_;
        ItemStack offHand = player.m_21206_();
        String slotName = context.selectGuiSlot.slotTag.getSlotName();
        Result result;
        if (offHand.m_41720_() instanceof IAttachment attachment) {
            result = AttachmentsHandler.INSTANCE.attach(gunStack, slotName, attachment, player);
            if (result.success) {
                // The off-hand item is used up only after the handler accepts it, so a refusal
                // leaves it in hand.
                offHand.m_41774_(1);
            }
        } else if (offHand.m_41619_()) {
            // Read before the detach, since detaching clears the slot's attachment id.
            IAttachment mounted = AttachmentRegistry.get(context.selectGuiSlot.slotTag.getTag().m_128461_(AttachmentsHandler.ATTACHMENT_ID));
            result = AttachmentsHandler.INSTANCE.detach(gunStack, slotName, player);
            if (result.success) {
                player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(mounted.getAttachment()));
            }
        } else {
            // An off hand holding anything but an attachment gives no change and no message.
            return false;
        }
        if (!result.success) {
            // The message is a translation key; true shows it above the hotbar, not in chat.
            player.m_5661_(Component.m_237115_(result.message), true);
        }
        // Rebuilt after a refusal too, keeping the same slot selected by name.
        rebuild(slotName);
        return true;
    }
}
