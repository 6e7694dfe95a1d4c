package sheridan.gunscraft.model;

import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRenderEntry;
import sheridan.gunscraft.model.modelPartCopy.ModelPart;
import sheridan.gunscraft.render.GunRenderContext;

/**
 * Draws an attachment either at its entry's translation or at the pose of a given part.
 */
public interface IAttachmentModel {

    /**
     * Draws the attachment at the entry's translation.
     */
    void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry);

    /**
     * Draws the attachment at the pose of the given part instead.
     */
    void render(GunRenderContext context, AttachmentRenderEntry attachmentRenderEntry, ModelPart pose);
}
