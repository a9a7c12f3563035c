// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;

/**
 * The state of a block in the world.
 */
public interface IBlockState {
    Block func_177230_c();
}
