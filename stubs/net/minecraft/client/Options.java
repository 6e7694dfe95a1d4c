// Stand-in for Minecraft's Options, not the game's code: the use key and the registered key mappings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
    public final KeyMapping f_92095_ = new KeyMapping("key.use", 1, "key.categories.gameplay");
    /**
     * A list here; the game keeps an array.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92095_));
}
