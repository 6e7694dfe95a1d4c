/*
 * Defines a scope with constructor value 6 for four rifles, registering their aiming offsets
 * through the inherited registerTrans. While aiming, it reports a model FOV of 8.5 and a view FOV
 * computed from the client's aiming progress.
 */
package sheridan.gunscraft.items.attachments.scopes;

import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

import sheridan.gunscraft.Clients;
import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;

public class DMRScope extends GenericScope {

    public DMRScope() {
        super(6);
        registerTrans(ModItems.M700.get(), -0.004f, 1.07f, -2.23f);
        registerTrans(ModItems.SCAR_H.get(), 0f, 0.18f, -1.96f);
        registerTrans(ModItems.AWP.get(), -0.014f, 1.15f, -2.45f);
        registerTrans(ModItems.M82A1.get(), 0.002f, 0.47f, -0.79f);
    }

    @Override
    public float onFovModify(ItemStack stack, IGenericGun gun, float prevFov) {
        float aimingProgress = Clients.mainHandStatus.aimingProgress;
        // Reads aimingProgress from static main-hand client state, so the stack and gun arguments
        // do not change the result. Only the progress, prevFov and this scope's getFov() feed
        // Mth.m_14179_.
        return Mth.m_14179_(aimingProgress, prevFov,this.getFov());
    }

    @Override
    public float getModelFovWhenAiming()
    {
        return 8.5f;
    }
}
