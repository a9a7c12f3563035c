// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * An event of a block in a world.
 */
public class BlockEvent {
    private final World world;
    private final BlockPos pos;

    /**
     * @param world the block's world
     * @param pos the block's position
     */
    public BlockEvent(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    /** @return the block's world */
    public World getWorld() {
        return world;
    }

    /** @return the block's position */
    public BlockPos getPos() {
        return pos;
    }

    /**
     * A player placed a block.
     */
    public static class PlaceEvent extends BlockEvent {
        private final IBlockState placedBlock;

        /**
         * @param world the block's world
         * @param pos the block's position
         * @param placedBlock the placed block
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock) {
            super(world, pos);
            this.placedBlock = placedBlock;
        }

        /** @return the placed block */
        public IBlockState getPlacedBlock() {
            return placedBlock;
        }
    }
}
