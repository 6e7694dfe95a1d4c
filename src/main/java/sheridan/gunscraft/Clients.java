package sheridan.gunscraft;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import sheridan.gunscraft.items.ModItems;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentRegistry;
import sheridan.gunscraft.items.attachments.util.newSys.AttachmentsHandler;
import sheridan.gunscraft.items.attachments.util.newSys.impl.GenericScope;
import sheridan.gunscraft.items.guns.IGenericGun;
import sheridan.gunscraft.model.attachments.grips.ModelFlashlight;
import sheridan.gunscraft.model.attachments.handguards.smgRailedHandguard.ModelSmgRailedHandguard;
import sheridan.gunscraft.model.attachments.scopes.scopeX4.ModelScopeX4;
import sheridan.gunscraft.screen.AttachmentsScreen;

/**
 * Client state and the client listeners: the static methods here listen on the mod event bus,
 * those of ForgeEvents on the game's.
 */
public class Clients {

    /** How far aimingProgress moves in one client tick. */
    private static final float AIMING_SPEED = 0.25F;

    /**
     * A single shared status for the local player's main hand, read by the FOV listener.
     */
    public static final MainHandStatus mainHandStatus = new MainHandStatus();

    /** Opens the attachments screen for the gun in the main hand. */
    public static final KeyMapping ATTACHMENTS_KEY = new KeyMapping("key.gunscraft.attachments", 86, "key.categories.gunscraft");

    public static class MainHandStatus {
        /** 0 while not aiming, 1 at full aim. */
        public float aimingProgress;
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Runs at client setup because get() on these RegistryObjects needs item registration to
        // have finished.
        AttachmentRegistry.registerModel(AttachmentRegistry.getId(ModItems.FLASHLIGHT.get()), new ModelFlashlight<>());
        AttachmentRegistry.registerModel(AttachmentRegistry.getId(ModItems.SCOPE_X4.get()),
                new ModelScopeX4<>(List.of(new ResourceLocation(GunsMod.MODID, "textures/attachments/scope/scope_x4.png"))));
        AttachmentRegistry.registerModel(AttachmentRegistry.getId(ModItems.SMG_RAILED_HANDGUARD.get()), new ModelSmgRailedHandguard<>());
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ATTACHMENTS_KEY);
    }

    public static class ForgeEvents {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            Minecraft minecraft = Minecraft.m_91087_();
            Player player = minecraft.f_91074_;
            // START is ignored, and so is any tick with no player, such as before a world is
            // joined.
            if (event.phase != TickEvent.Phase.END || player == null) {
                return;
            }
            ItemStack stack = player.m_21205_();
            // Aim counts only with an IGenericGun in the main hand; any other item lets the
            // progress fall back.
            boolean aiming = stack.m_41720_() instanceof IGenericGun && minecraft.f_91066_.f_92095_.m_90857_();
            // Kept between 0 and 1: from 0.75 an aiming tick gives 1.0, and a further tick stays
            // at 1.0.
            mainHandStatus.aimingProgress = Mth.m_14036_(mainHandStatus.aimingProgress + (aiming ? AIMING_SPEED : -AIMING_SPEED), 0, 1);
            // The loop drains every queued press; a stack without an attachments map opens
            // nothing.
            while (ATTACHMENTS_KEY.m_90859_()) {
                if (AttachmentsHandler.INSTANCE.checkAndGet(stack) != null) {
                    minecraft.m_91152_(new AttachmentsScreen(stack));
                }
            }
        }

        /**
         * With a sight mounted on the gun in hand, the sight sets the world FOV, and where it asks
         * for it, the hand's FOV moves toward its model FOV as the aim goes in.
         */
        @SubscribeEvent
        public static void onComputeFov(ViewportEvent.ComputeFov event) {
            ItemStack stack = Minecraft.m_91087_().f_91074_.m_21205_();
            // Only a GenericScope in the SIGHT slot changes the FOV; any other sight leaves both
            // passes alone.
            if (!(stack.m_41720_() instanceof IGenericGun gun) || !(AttachmentsHandler.INSTANCE.getSight(stack) instanceof GenericScope scope)) {
                return;
            }
            float fov = (float) event.getFOV();
            // The world pass goes to the scope, and the hand pass is changed only when the scope
            // asks for it.
            if (event.usedConfiguredFov()) {
                event.setFOV(scope.onFovModify(stack, gun, fov));
            } else if (scope.modifyModelFovWhenAiming()) {
                event.setFOV(Mth.m_14179_(mainHandStatus.aimingProgress, fov, scope.getModelFovWhenAiming()));
            }
        }
    }
}
