/*
 * Defines a scope with constructor value 4 that registers aiming offsets for the same sixteen guns
 * as the fast and holographic sights. Its aiming FOV is computed from client aiming progress. It
 * overrides neither getModelFovWhenAiming nor modifyModelFovWhenAiming, so its model FOV behaviour
 * comes from GenericScope.
 */
package sheridan.gunscraft.items.attachments.scopes;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

public class ScopeX4 extends GenericScope {

    public ScopeX4() {
        super(4);
        registerTrans();
    }

    protected void registerTrans() {
        // Every entry in this table has a small nonzero first value, for example 0.005 for the
        // M4A1, where the holographic table uses 0.
        aimingPosTransMap.put(ModItems.M4A1.get(),new float[]{0.005f,0.11f,-1.54f});
        aimingPosTransMap.put(ModItems.AKM.get(),new float[]{0.02f,1.5f,-1.67f});
        aimingPosTransMap.put(ModItems.MP5.get(),new float[]{0.02f,1.18f,-0.27f});
        aimingPosTransMap.put(ModItems.MINI_M249.get(),new float[]{0.004f,0.95f,0.86f});
        aimingPosTransMap.put(ModItems.MG3.get(),new float[]{0.005f,1.026f,-3.55f});
        aimingPosTransMap.put(ModItems.M700.get(),new float[]{-0.006f,1.22f,-0.44f});
        aimingPosTransMap.put(ModItems.SCAR_H.get(),new float[]{0.004f,0.37f,0.13f});
        aimingPosTransMap.put(ModItems.AUG_A3.get(),new float[]{0.006f,0.71f,0.21f});
        aimingPosTransMap.put(ModItems.HK_416.get(),new float[]{0.004f,0.567f,-1.83f});
        aimingPosTransMap.put(ModItems.AWP.get(),new float[]{0.003999999f,0.62999994f,-1f});
        aimingPosTransMap.put(ModItems.M60.get(),new float[]{0.006f,0.29f,-3.69f});
        aimingPosTransMap.put(ModItems.FAMAS_F1.get(),new float[]{0.006f,2.01f,0.63f});
        aimingPosTransMap.put(ModItems.M82A1.get(),new float[]{0.004f,0.65f,1.98f});
        aimingPosTransMap.put(ModItems.XM1014.get(),new float[]{0.007f,1.29f,0.21f});
        aimingPosTransMap.put(ModItems.VECTOR.get(),new float[]{0.01f,0.7f,-0.11f});
        aimingPosTransMap.put(ModItems.AK74.get(),new float[]{0.02f,1.5099989f,-1.7699987f});
    }

    @Override
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        // The stack and gun are not read; the value comes from the static main-hand
        // aimingProgress, prevFov and getFov().
        float aimingProgress = Clients.mainHandStatus.aimingProgress;
        return Mth.m_14179_(aimingProgress, prevFov,this.getFov());
    }
}
