// Stand-in for Minecraft's Player, not the game's code; it keeps the last message shown to it.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    public Component lastMessage;

    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
    }
}
