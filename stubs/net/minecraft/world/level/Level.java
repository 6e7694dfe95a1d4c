// Stand-in for Minecraft's Level, not the game's code.
package net.minecraft.world.level;

public class Level {
}
