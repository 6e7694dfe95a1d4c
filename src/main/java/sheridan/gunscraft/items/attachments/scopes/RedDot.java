/*
 * Defines a sight with constructor value 1.1 that holds aiming offsets for seventeen guns. It is
 * the only table in these scopes that includes PISTOL_9_MM. While aiming it returns a FOV computed
 * from the shared client aiming progress, the incoming FOV and getFov(), and it reports no model
 * FOV change.
 */
package sheridan.gunscraft.items.attachments.scopes;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

public class RedDot extends GenericScope {

    public RedDot() {
        super(1.1f);
        // Called after super(1.1f), so the inherited aimingPosTransMap already exists when the
        // puts run.
        registerTrans();
    }

    protected void registerTrans() {
        aimingPosTransMap.put(ModItems.MINI_M249.get(),new float[]{0f,0.99f,0.44f});
        aimingPosTransMap.put(ModItems.MG3.get(),new float[]{0f,1.09f,-2.68f});
        aimingPosTransMap.put(ModItems.M4A1.get(),new float[]{0f,0.16f,-0.82f});
        // The pistol entry has zero first and third values and only a middle value of 0.42.
        aimingPosTransMap.put(ModItems.PISTOL_9_MM.get(),new float[]{0f,0.42f,0f});
        aimingPosTransMap.put(ModItems.MP5.get(),new float[]{0.01f,1.27f,0.04f});
        aimingPosTransMap.put(ModItems.AKM.get(),new float[]{0.01f,1.55f,-1.03f});
        aimingPosTransMap.put(ModItems.M700.get(),new float[]{-0.01f,1.27f,-0.13f});
        aimingPosTransMap.put(ModItems.SCAR_H.get(),new float[]{0f,0.43f,0f});
        aimingPosTransMap.put(ModItems.AUG_A3.get(),new float[]{0f,0.77f,0.7f});
        aimingPosTransMap.put(ModItems.HK_416.get(),new float[]{0f,0.62f,-1.23f});
        aimingPosTransMap.put(ModItems.AWP.get(),new float[]{0.01f,0.68f,-0.65f});
        aimingPosTransMap.put(ModItems.M60.get(),new float[]{0f,0.33f,-3.25f});
        aimingPosTransMap.put(ModItems.FAMAS_F1.get(),new float[]{0f,2.05f,1.21f});
        aimingPosTransMap.put(ModItems.M82A1.get(),new float[]{0f,0.7f,0.62f});
        aimingPosTransMap.put(ModItems.XM1014.get(),new float[]{0f,1.34f,0.22f});
        aimingPosTransMap.put(ModItems.VECTOR.get(),new float[]{0f,0.74f,0f});
        aimingPosTransMap.put(ModItems.AK74.get(),new float[]{0f,1.5699989f,-1.3599991f});
    }

    @Override
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        // The result ignores the stack and gun and depends only on client aimingProgress, prevFov
        // and getFov().
        float aimingProgress = Clients.mainHandStatus.aimingProgress;
        return Mth.m_14179_(aimingProgress, prevFov,this.getFov());
    }

    @Override
    public boolean modifyModelFovWhenAiming() {
        return false;
    }
}
