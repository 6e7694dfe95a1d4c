/*
 * Holds two static, string-keyed lookups shared by the whole process: one from attachment id to a
 * registry object that is resolved into an IAttachment on request, and one from attachment id to
 * its render model. getId turns an item into its item registry key string and falls back to a
 * fixed placeholder when the item is unregistered.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import it.unimi.dsi.fastutil.objects.Object2ObjectArrayMap;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sheridan.gunscraft.model.IAttachmentModel;

public class AttachmentRegistry {

    public static final Map<String, RegistryObject<?>> registryMap = new Object2ObjectArrayMap<>();

    public static final Map<String, IAttachmentModel> modelMap = new Object2ObjectArrayMap<>();

    public static String getId(Item item) {
        ResourceLocation resourceLocation = ForgeRegistries.ITEMS.getKey(item);
        return resourceLocation == null ? "gunscraft:unknown" : resourceLocation.toString();
    }

    public static IAttachment get(String id) {
        RegistryObject<?> registryObject = registryMap.get(id);
        // Returns null for an unknown id, and the cast fails if the registered object is not an
        // IAttachment.
        return registryObject == null ? null : (IAttachment) (registryObject.get());
    }

    public static void registerModel(String attachmentId, IAttachmentModel model) {
        // A second registration under the same id replaces the earlier model.
        modelMap.put(attachmentId, model);
    }
}
