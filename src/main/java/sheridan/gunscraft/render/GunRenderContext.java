/*
 * Bundles the pose stack, gun, view flag, buffers and lighting of one gun draw, so attachment
 * models draw through a single object. getVertexConsumer fetches a consumer per render type from
 * the shared buffer source, and render draws a model part with the stored light and overlay.
 */
package sheridan.gunscraft.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

import sheridan.gunscraft.items.guns.IGenericGun;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;

/**
 * What one draw of a gun hands its attachment models.
 */
public class GunRenderContext {

    public final PoseStack poseStack;

    public final IGenericGun gun;

    public final boolean isFirstPerson;

    private final MultiBufferSource bufferSource;

    private final int packedLight;

    private final int packedOverlay;

    public GunRenderContext(PoseStack poseStack, IGenericGun gun, boolean isFirstPerson, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        this.poseStack = poseStack;
        this.gun = gun;
        this.isFirstPerson = isFirstPerson;
        this.bufferSource = bufferSource;
        this.packedLight = packedLight;
        this.packedOverlay = packedOverlay;
    }

    public VertexConsumer getVertexConsumer(RenderType renderType) {
        return bufferSource.m_6299_(renderType);
    }

    /**
     * Colour and alpha are fixed at 1, so parts drawn here can't be tinted or faded;
     * ModelPart.render pushes and pops its own pose.
     */
    public void render(ModelPart part, VertexConsumer vertexConsumer) {
        part.render(poseStack, vertexConsumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
