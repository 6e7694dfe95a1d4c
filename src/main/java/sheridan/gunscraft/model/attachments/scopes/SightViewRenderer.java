package sheridan.gunscraft.model.attachments.scopes;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

/**
 * Draws a sight seen from behind in first person: the body, then the view texture through the mask
 * shape, pushed back and scaled, then the crosshair texture through the mask shape at the crosshair's
 * pose, scaled.
 */
public class SightViewRenderer {

    public static void handleFirstPersonScopeViewRender(GunRenderContext context, ModelPart mask, ModelPart glass, ModelPart crosshair,
                                                        ResourceLocation viewTexture, ResourceLocation crosshairTexture, ResourceLocation bodyTexture,
                                                        boolean renderGlass, float crosshairScale, float backgroundScale, float backgroundZDepth, ModelPart body) {
        PoseStack poseStack = context.poseStack;
        // The body and glass are drawn before the pushes, so neither is shifted or scaled.
        context.render(body, context.getVertexConsumer(RenderType.m_110452_(bodyTexture)));
        if (renderGlass) {
            context.render(glass, context.getVertexConsumer(RenderType.m_110452_(bodyTexture)));
        }
        // This push limits the background's shift and scale to the view pass; the pop below comes
        // before the crosshair is drawn.
        poseStack.m_85836_();
        // The depth is in model pixels. For example, 8 moves the view back by 0.5.
        poseStack.m_252880_(0, 0, -backgroundZDepth / 16.0F);
        // Z is left at 1, so only the width and height of the view grow.
        poseStack.m_85841_(backgroundScale, backgroundScale, 1);
        context.render(mask, context.getVertexConsumer(RenderType.m_110452_(viewTexture)));
        poseStack.m_85849_();
        poseStack.m_85836_();
        poseStack.m_85841_(crosshairScale, crosshairScale, 1);
        // The mask borrows the crosshair's pose. resetPose below must follow, or the mask keeps
        // that pose on later draws.
        mask.copyFrom(crosshair);
        context.render(mask, context.getVertexConsumer(RenderType.m_110452_(crosshairTexture)));
        mask.resetPose();
        poseStack.m_85849_();
    }
}
