// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;

/**
 * An event of a player on the server.
 */
public class PlayerEvent {
    public final EntityPlayer player;

    /**
     * @param player the player
     */
    public PlayerEvent(EntityPlayer player) {
        this.player = player;
    }

    /**
     * A player logged in.
     */
    public static class PlayerLoggedInEvent extends PlayerEvent {
        /**
         * @param player the player
         */
        public PlayerLoggedInEvent(EntityPlayer player) {
            super(player);
        }
    }
}
