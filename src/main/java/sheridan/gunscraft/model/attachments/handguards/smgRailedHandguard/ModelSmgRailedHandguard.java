/*
 * Draws the ModelMp5RailedHandguard mesh, but only when the gun being rendered is an Mp5, using
 * one shared baked part and a fixed texture. Both render overloads copy a pose onto that part,
 * draw it, then reset it.
 */
package sheridan.gunscraft.model.attachments.handguards.smgRailedHandguard;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderEntry;
import sheridan.gunscraft.items.guns.regular.Mp5;
import sheridan.gunscraft.model.IAttachmentModel;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

public class ModelSmgRailedHandguard<T extends Entity> extends EntityModel<T> implements IAttachmentModel {

    /**
     * This part is static, so every instance shares it. Each render sets a pose on it and resets
     * it afterwards.
     */
    private static final ModelPart mp5 = new ModelMp5RailedHandguard<>().hand_guard;
    private static final ResourceLocation MP5_TEXTURE = new ResourceLocation("gunscraft", "textures/attachments/others/mp5_railed_handguard.png");

    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }

    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry) {

        // For any other gun type, nothing is drawn.
        if (!(context.gun instanceof Mp5)) return;

        mp5.copyFrom(attachmentRenderEntry.translation);
        context.render(mp5, context.getVertexConsumer(RenderType.m_110452_(MP5_TEXTURE)));
        // Resetting after the draw keeps the copied pose from carrying over to the next use of the
        // shared part.
        mp5.resetPose();
    }

    @Override
    public void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart pose) {

        if (!(context.gun instanceof Mp5)) return;

        // Unlike the other overload, the pose comes from the caller's part rather than from the
        // entry's translation.
        mp5.copyFrom(pose);

        context.render(mp5, context.getVertexConsumer(RenderType.m_110452_(MP5_TEXTURE)));
        mp5.resetPose();
    }
}
