// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Holds Forge's main event bus.
 */
public class MinecraftForge {
    /** The bus the mod's handlers are registered on; the launcher starts each game with a new one. */
    public static EventBus EVENT_BUS = new EventBus();
}
