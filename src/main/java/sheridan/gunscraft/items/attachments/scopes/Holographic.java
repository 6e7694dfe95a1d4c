/*
 * Defines a sight with constructor value 1.15 that supplies aiming offsets for sixteen guns. It
 * sets the base's globalZ to -0.75 and reports that it makes no model FOV change while aiming. It
 * does not override onFovModify, so its view FOV handling comes from GenericScope.
 */
package sheridan.gunscraft.items.attachments.scopes;

import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;

public class Holographic extends GenericScope {

    public Holographic() {
        super(1.15f);
        // The offset table and globalZ are both base-class state, and both are set only after
        // super(1.15f) has run. The puts do not read globalZ, so it is assigned afterwards.
        registerTrans();
        globalZ = -0.75f;
    }

    protected void registerTrans() {
        aimingPosTransMap.put(ModItems.MINI_M249.get(),new float[]{0f,0.84f,3f});
        aimingPosTransMap.put(ModItems.MG3.get(),new float[]{0f,0.9f,-1.1f});
        aimingPosTransMap.put(ModItems.M4A1.get(),new float[]{0f,0f,1f});
        aimingPosTransMap.put(ModItems.MP5.get(),new float[]{0f,1.06f,2.2f});
        aimingPosTransMap.put(ModItems.AKM.get(),new float[]{0.01f,1.37f,1f});
        aimingPosTransMap.put(ModItems.M700.get(),new float[]{0f,1.113f,1.8f});
        aimingPosTransMap.put(ModItems.SCAR_H.get(),new float[]{0f,0.23f,2.81f});
        aimingPosTransMap.put(ModItems.AUG_A3.get(),new float[]{0f,0.59f,2.5f});
        aimingPosTransMap.put(ModItems.HK_416.get(),new float[]{0f,0.47f,0.2f});
        aimingPosTransMap.put(ModItems.AWP.get(),new float[]{0.02f,0.50999993f,0.68999994f});
        aimingPosTransMap.put(ModItems.M60.get(),new float[]{0f,0.18f,-1f});
        aimingPosTransMap.put(ModItems.FAMAS_F1.get(),new float[]{0f,1.88f,2.5f});
        aimingPosTransMap.put(ModItems.M82A1.get(),new float[]{0f,0.51f,3.76f});
        aimingPosTransMap.put(ModItems.XM1014.get(),new float[]{0f,1.17f,1.84f});
        aimingPosTransMap.put(ModItems.VECTOR.get(),new float[]{0f,0.58f,2.42f});
        aimingPosTransMap.put(ModItems.AK74.get(),new float[]{0f,1.389999f,1.0099994f});
    }

    @Override
    public boolean modifyModelFovWhenAiming() {
        // Returning false marks this sight as making no model FOV change while aiming, unlike the
        // scopes here that override getModelFovWhenAiming.
        return false;
    }
}
