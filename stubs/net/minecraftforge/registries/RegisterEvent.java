// Stand-in for Forge's RegisterEvent, not Forge's code.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}
