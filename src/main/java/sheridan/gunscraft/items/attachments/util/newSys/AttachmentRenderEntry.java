/*
 * Pairs an attachment's registered model with its placement data read from NBT. Each draw is
 * wrapped in a pose push and pop, so transforms the model applies do not carry over to later
 * draws.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

import sheridan.gunscraft.model.IAttachmentModel;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

public class AttachmentRenderEntry {

    public static AttachmentRenderEntry create(CompoundTag entryNbt) {
        // Returns null when no model is registered under the tag's attachment_id, so callers must
        // check before using the entry.
        IAttachmentModel attachmentModel = AttachmentRegistry.modelMap.get(entryNbt.m_128461_("attachment_id"));
        if (attachmentModel == null) {
            return null;
        }
        AttachmentRenderEntry entry = new AttachmentRenderEntry();
        entry.model = attachmentModel;
        // Reads pos as a list of float tags (NBT type 5).
        entry.translation = entryNbt.m_128437_("pos", 5);
        entry.parent = entryNbt.m_128461_("parent");
        return entry;
    }

    public IAttachmentModel model;

    public ListTag translation;

    public String parent;

    public void render(GunRenderContext context) {
        context.poseStack.m_85836_();
        model.render(context, this);
        context.poseStack.m_85849_();
    }

    /**
     * This overload lets the model place itself relative to a given model part.
     */
    public void render(GunRenderContext context, ModelPart posePart) {
        context.poseStack.m_85836_();
        model.render(context, this, posePart);
        context.poseStack.m_85849_();
    }
}
