/*
 * Base item class for attachments. Each one is an item limited to a stack of one that carries a
 * type string and identifies itself by its item registry key. By default it allows every attach
 * and detach check. Subclasses must implement onAttach and onOff and can override canAttach or
 * canOff to refuse.
 */
package sheridan.gunscraft.items.attachments.util.newSys;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import sheridan.gunscraft.items.guns.IGenericGun;

public abstract class GenericAttachment extends Item implements IAttachment {

    /**
     * These type strings are the same as the slot keys AttachmentRenderContext looks up.
     */
    public static final String MUZZLE = "MUZZLE";
    public static final String MAG = "MAG";
    public static final String SIGHT = "SIGHT";
    public static final String STOCK = "STOCK";
    public static final String HAND_GUARD = "HAND_GUARD";

    private String type;

    public GenericAttachment(String type) {
        // The item's stack size is limited to one.
        super(new Properties().m_41487_(1));
        this.type = type;
    }

    @Override
    public abstract void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag tag, SlotTag st, Player player);

    @Override
    public abstract void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag tag, SlotTag st, Player player);

    @Override
    public GenericAttachment getAttachment() {
        return this;
    }

    @Override
    public String getId() {
        // Returns null for an item that is not registered, unlike AttachmentRegistry.getId, which
        // returns a placeholder.
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(getAttachment());
        return key == null ? null : key.toString();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public Result canAttach(IGenericGun gun, ItemStack gunStack, CompoundTag tag, SlotTag st, Player player) {
        // Allows any gun and slot, so every restriction has to come from a subclass override.
        return Result.SUCCESS;
    }

    @Override
    public Result canOff(IGenericGun gun, ItemStack gunStack, CompoundTag tag, SlotTag st, Player player) {
        return Result.SUCCESS;
    }
}
