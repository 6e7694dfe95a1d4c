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
 * A sight. aimingPosTransMap holds, per gun, the x, y, z the first-person model moves by at full aim;
 * globalZ is added to every z.
 */
public class GenericScope extends GenericAttachment {

    /** The game's default field of view. */
    private static final float DEFAULT_FOV = 70;

    /**
     * Keyed by gun item. A gun with no entry gets no aiming shift. The values are used directly as
     * pose translation.
     */
    public final Map<Item, float[]> aimingPosTransMap = new HashMap<>();

    /**
     * Added to z for every gun, and scaled by aiming progress along with it.
     */
    public float globalZ = 0;

    private final float zoom;

    public GenericScope(float zoom) {
        super("scope");
        this.zoom = zoom;
    }

    /**
     * Registering the same gun again replaces its entry.
     */
    public void registerTrans(Item gun, float x, float y, float z) {
        aimingPosTransMap.put(gun, new float[]{x, y, z});
    }

    /**
     * For example, a zoom of 2 gives 35. zoom must be nonzero.
     */
    public float getFov() {
        return DEFAULT_FOV / zoom;
    }

    /**
     * The world FOV while this sight is mounted; by default it is left as it is.
     */
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        // Returns prevFov unchanged; subclasses override this to change the world view.
        return prevFov;
    }

    /**
     * The hand's FOV at full aim, used where modifyModelFovWhenAiming() is true.
     */
    public float getModelFovWhenAiming() {
        return getFov();
    }

    /**
     * When false, getModelFovWhenAiming is not meant to be used.
     */
    public boolean modifyModelFovWhenAiming() {
        return true;
    }

    /**
     * A sight changes no stats, so onOff has nothing to undo.
     */
    @Override
    public void onAttach(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }

    @Override
    public void onOff(IGenericGun gun, ItemStack gunStack, CompoundTag modifiableData, SlotTag slotTag, Player player) {

    }
}
