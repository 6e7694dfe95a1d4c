/*
 * Defines a scope with constructor value 2 that has aiming offsets for sixteen guns. Its view FOV
 * is computed from the shared client aiming progress, and it reports a fixed model FOV of 16 while
 * aiming.
 */
package sheridan.gunscraft.items.attachments.scopes;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

public class FastScope extends GenericScope {

    public FastScope() {
        super(2);
        // Runs after super(2), so the base class must already have created aimingPosTransMap
        // before these entries are added.
        registerTrans();
    }

    protected void registerTrans() {
        // Each entry maps a gun item to a three-float array. A later put for the same item would
        // replace the earlier one, and a gun not listed here gets no entry from this scope.
        aimingPosTransMap.put(ModItems.M4A1.get(),new float[]{0f,-0.07f,-1.66f});
        aimingPosTransMap.put(ModItems.AKM.get(),new float[]{0.015f,1.3f,-1.58f});
        aimingPosTransMap.put(ModItems.MP5.get(),new float[]{0.02f,0.98f,-0.39f});
        aimingPosTransMap.put(ModItems.MINI_M249.get(),new float[]{0f,0.77f,0.48f});
        aimingPosTransMap.put(ModItems.MG3.get(),new float[]{0f,0.82f,-3.43f});
        aimingPosTransMap.put(ModItems.M700.get(),new float[]{-0.01f,1.05f,-0.24f});
        aimingPosTransMap.put(ModItems.SCAR_H.get(),new float[]{0f,0.16f,0.15f});
        aimingPosTransMap.put(ModItems.AUG_A3.get(),new float[]{0f,0.53f,-0.15f});
        aimingPosTransMap.put(ModItems.HK_416.get(),new float[]{0f,0.38f,-1.93f});
        aimingPosTransMap.put(ModItems.AWP.get(),new float[]{0f,0.45999998f,-1.51f});
        aimingPosTransMap.put(ModItems.M60.get(),new float[]{0f,0.1f,-3.6f});
        aimingPosTransMap.put(ModItems.FAMAS_F1.get(),new float[]{0f,1.83f,0.28f});
        aimingPosTransMap.put(ModItems.M82A1.get(),new float[]{0f,0.44f,1.29f});
        aimingPosTransMap.put(ModItems.XM1014.get(),new float[]{0f,1.09f,-0.25f});
        aimingPosTransMap.put(ModItems.VECTOR.get(),new float[]{0f,0.51f,-0.59f});
        aimingPosTransMap.put(ModItems.AK74.get(),new float[]{0.02f,1.2999991f,-1.7399987f});
    }

    @Override
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        // Depends only on the static main-hand aimingProgress, the incoming FOV and getFov(); the
        // stack and gun parameters are unused.
        float aimingProgress = Clients.mainHandStatus.aimingProgress;
        return Mth.m_14179_(aimingProgress, prevFov,this.getFov());
    }

    @Override
    public float getModelFovWhenAiming()
    {
        return 16f;
    }
}
