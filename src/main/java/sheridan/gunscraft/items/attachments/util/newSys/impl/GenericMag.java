/*
 * Keeps a gun's magazine size in step with a mounted magazine. onAttach adds a round count to
 * "mag_size" in the modifiable data and onOff takes the same count off, so the two calls must pair
 * on the same gun item for the total to return to where it was.
 */
package sheridan.gunscraft.items.attachments.util.newSys.impl;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.items.attachments.util.newSys.GenericAttachment;
import sheridan.gunscraft.items.attachments.util.newSys.SlotTag;
import sheridan.gunscraft.items.guns.IGenericGun;

/**
 * Adds rounds to the gun's magazine size ("mag_size" in the modifiable data): the count registered
 * for that gun, else the shared count.
 */
public class GenericMag extends GenericAttachment {

    public static final String MAG_SIZE = "mag_size";

    private final int count;

    /**
     * Keyed by the gun's Item, so every stack of one gun item shares an entry.
     */
    private final Map<Item, Integer> expCountMap = new HashMap<>();

    public GenericMag(int count) {
        super("mag");
        this.count = count;
    }

    /**
     * Registering a gun again replaces its count; it must not change while a magazine is mounted,
     * or removal subtracts a different amount than was added.
     */
    public void registerExpCount(Item gun, int count) {
        expCountMap.put(gun, count);
    }

    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        // A stored 20 with a count of 30 becomes 50.
        modifiableData.m_128405_(MAG_SIZE, modifiableData.m_128451_(MAG_SIZE) + expCountMap.getOrDefault(gunStack.m_41720_(), count));
    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {
        // With the same count of 30, 50 goes back to 20.
        modifiableData.m_128405_(MAG_SIZE, modifiableData.m_128451_(MAG_SIZE) - expCountMap.getOrDefault(gunStack.m_41720_(), count));
    }
}
