// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * A player; chat sent to it prints as one {@code [chat]} line.
 */
public class EntityPlayer extends Entity {
    /**
     * @param world the player's world
     */
    public EntityPlayer(World world) {
        super(world, null);
    }

    public void func_145747_a(TextComponentString message) {
        System.out.println("[chat] " + message.getChatLine());
    }
}
