/*
 * Mod entry point: the constructor hands the item register to the mod event bus and, on the client
 * only, subscribes Clients' static listeners to the mod bus and ForgeEvents' listeners to the game
 * bus.
 */
package sheridan.gunscraft;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import sheridan.gunscraft.items.ModItems;

@Mod(GunsMod.MODID)
public class GunsMod {

    public static final String MODID = "gunscraft";

    public GunsMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modEventBus);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.register(Clients.class);
            MinecraftForge.EVENT_BUS.register(Clients.ForgeEvents.class);
        }
    }
}
