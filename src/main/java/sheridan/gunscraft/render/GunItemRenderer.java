/*
 * Item renderer for gun stacks. It asks AttachmentsHandler for a render context for the stack and
 * draws nothing if none comes back. Otherwise it pushes a pose, applies any aiming offset, wraps
 * pose, gun, view and lighting into a GunRenderContext that every attachment draw shares, and then
 * pops.
 */
package sheridan.gunscraft.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderContext;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * Draws a gun stack's attachments. In first person the model first moves by the mounted sight's
 * aiming entry for this gun, scaled by the aiming progress.
 */
public class GunItemRenderer extends BlockEntityWithoutLevelRenderer {

    public GunItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        AttachmentRenderContext attachments = AttachmentsHandler.INSTANCE.buildRenderContext(stack);
        // Returning here leaves the pose stack untouched, since the push comes after.
        if (attachments == null) {
            return;
        }
        // Either hand counts as first person; every other display context skips the aiming offset.
        boolean firstPerson = displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
        poseStack.m_85836_();
        if (firstPerson && AttachmentsHandler.INSTANCE.getSight(stack) instanceof GenericScope scope) {
            // Only guns registered with registerTrans move; for others the lookup is null and the
            // model draws unmoved.
            float[] trans = scope.aimingPosTransMap.get(stack.m_41720_());
            if (trans != null) {
                float progress = Clients.mainHandStatus.aimingProgress;
                // With trans 0, -2, 4, a globalZ of 1 and a progress of 0.5, the shift is 0, -1,
                // 2.5.
                poseStack.m_252880_(trans[0] * progress, trans[1] * progress, (trans[2] + scope.globalZ) * progress);
            }
        }
        // The stack's item must implement IGenericGun, or the cast throws ClassCastException.
        attachments.renderAll(new GunRenderContext(poseStack, (IGenericGun) stack.m_41720_(), firstPerson, buffer, packedLight, packedOverlay));
        // Pairs with the push above, so the aiming offset doesn't carry into later draws.
        poseStack.m_85849_();
    }
}
