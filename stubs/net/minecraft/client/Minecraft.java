// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.client;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The client: its world and player, both null outside a world.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public World field_71441_e;

    public EntityPlayer field_71439_g;

    /** The game folder, set by the launcher. */
    public File gameDir;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
