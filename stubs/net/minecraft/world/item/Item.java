// Stand-in for Minecraft's Item with Forge's client hook, not the game's code: only the members this
// project calls. As in Forge, the constructor asks a client item for its render extensions.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class Item {
    private Object renderProperties;

    public Item(Properties properties) {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            initializeClient(extensions -> renderProperties = extensions);
        }
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public Object getRenderPropertiesInternal() {
        return renderProperties;
    }

    public static class Properties {
        int maxStackSize = 64;

        /**
         * Item never reads this here; the game's Item keeps the stack size.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
