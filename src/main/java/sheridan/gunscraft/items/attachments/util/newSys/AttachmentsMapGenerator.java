/*
 * Wraps an AttachmentsMapBuilder so that a gun stack's attachments map can be checked for and
 * generated through the shared AttachmentsHandler instance.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import net.minecraft.world.item.ItemStack;

public class AttachmentsMapGenerator {

    public AttachmentsHandler.AttachmentsMapBuilder builder;

    public AttachmentsMapGenerator(AttachmentsHandler.AttachmentsMapBuilder builder) {
        this.builder = builder;
    }

    public boolean isPresent(ItemStack gunStack) {
        // A stack counts as present when checkAndGet returns a non-null result for it.
        return AttachmentsHandler.INSTANCE.checkAndGet(gunStack) != null;
    }

    public void gen(ItemStack gunStack) {
        // Hands the stored builder to the handler, which produces the map for this stack.
        AttachmentsHandler.INSTANCE.putAttachmentsMap(gunStack, builder);
    }

}
