package sheridan.gunscraft.items.attachments.util.newSys;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * One slot of the attachments screen. The screen sets screenX and screenY; screenDepth is the slot's
 * x position, so a slot nearer the viewer is drawn over and chosen before one behind it.
 */
public class GuiSlot {

    /**
     * The texture is drawn over a quad of 2 * ICON_HALF_SIZE on each side, centred on screenX,
     * screenY.
     */
    private static final ResourceLocation ICON = new ResourceLocation("gunscraft", "textures/gui/attachment_slot.png");
    private static final float ICON_HALF_SIZE = 4;

    public SlotTag slotTag;

    public Map<String, GuiSlot> children;

    public float screenX;

    public float screenY;

    public float screenDepth;

    public boolean selected;

    public GuiSlot(SlotTag slotTag) {
        this.slotTag = slotTag;
    }

    /**
     * Equal to screenDepth, so a slot with a larger x position sorts as nearer.
     */
    public float zDepth() {
        return screenDepth;
    }

    /**
     * Draws the icon quad centred on the screen position; a selected slot is tinted yellow and a
     * locked one is faded.
     */
    public void renderIcon(PoseStack poseStack) {
        VertexConsumer consumer = Minecraft.m_91087_().m_91269_().m_110104_().m_6299_(RenderType.m_110458_(ICON));
        Matrix4f pose = poseStack.m_85850_().m_252922_();
        // Red and green stay at full, so lowering blue alone tints a selected icon yellow.
        float blue = selected ? 0.3F : 1.0F;
        // A slot that is absent or locked is drawn at 0.4 alpha.
        float alpha = slotTag.selectable() ? 1.0F : 0.4F;
        // The corners go (0,0), (1,0), (1,1), (0,1) around the quad, so the four vertices never
        // cross. For example, corner 2 lands at screenX + 4, screenY + 4.
        for (int corner = 0; corner < 4; corner++) {
            float u = corner == 1 || corner == 2 ? 1 : 0;
            float v = corner >= 2 ? 1 : 0;
            Vector4f position = pose.transform(new Vector4f(screenX + (u * 2 - 1) * ICON_HALF_SIZE, screenY + (v * 2 - 1) * ICON_HALF_SIZE, 0, 1));
            // 0xF000F0 is full brightness, so the icon ignores world light. The normal faces +z.
            consumer.m_5954_(position.x, position.y, position.z, 1.0F, 1.0F, blue, alpha, u, v, 0, 0xF000F0, 0, 0, 1);
        }
    }
}
