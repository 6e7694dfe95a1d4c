/*
 * Defines a scope with constructor value 8 that has aiming offsets only for the M700, SCAR_H, AWP
 * and M82A1. It reports a model FOV of 6.4 while aiming and computes the aiming FOV from client
 * aiming progress.
 */
package sheridan.gunscraft.items.attachments.scopes;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

public class SniperScope extends GenericScope {

    public SniperScope() {
        super(8);
        registerTrans();
    }

    protected void registerTrans() {
        // Guns outside these four get no offset entry from this scope.
        aimingPosTransMap.put(ModItems.M700.get(),new float[]{-0.004f,0.81f,-3.755f});
        aimingPosTransMap.put(ModItems.SCAR_H.get(),new float[]{0.005f,-0.12f,-3.74f});
        aimingPosTransMap.put(ModItems.AWP.get(),new float[]{0.007999999f,0.23000002f,-5.1800003f});
        aimingPosTransMap.put(ModItems.M82A1.get(),new float[]{0f,0.14f,-2.62f});
    }

    @Override
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        float aimingProgress = Clients.mainHandStatus.aimingProgress;
        return Mth.m_14179_(aimingProgress, prevFov,this.getFov());
    }

    @Override
    public float getModelFovWhenAiming()
    {
        return 6.4f;
    }
}
