// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.world.World;

/**
 * A game tick's start or end.
 */
public class TickEvent {
    /** The start or the end of a tick. */
    public enum Phase {
        START, END
    }

    public final Phase phase;

    /**
     * @param phase start or end
     */
    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    /**
     * A tick of one world.
     */
    public static class WorldTickEvent extends TickEvent {
        public final World world;

        /**
         * @param phase start or end
         * @param world the ticking world
         */
        public WorldTickEvent(Phase phase, World world) {
            super(phase);
            this.world = world;
        }
    }

    /**
     * A tick of the client.
     */
    public static class ClientTickEvent extends TickEvent {
        /**
         * @param phase start or end
         */
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
