// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.math;

/**
 * A block position; north is -z, east is +x.
 */
public class BlockPos {
    public final int x;
    public final int y;
    public final int z;

    /**
     * @param x east-west
     * @param y height
     * @param z north-south
     */
    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos func_177984_a() {
        return new BlockPos(x, y + 1, z);
    }

    public BlockPos func_177977_b() {
        return new BlockPos(x, y - 1, z);
    }

    public BlockPos func_177978_c() {
        return new BlockPos(x, y, z - 1);
    }

    public BlockPos func_177968_d() {
        return new BlockPos(x, y, z + 1);
    }

    public BlockPos func_177974_f() {
        return new BlockPos(x + 1, y, z);
    }

    public BlockPos func_177976_e() {
        return new BlockPos(x - 1, y, z);
    }

    /** Positions are equal when their coordinates are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlockPos)) {
            return false;
        }
        BlockPos pos = (BlockPos) other;
        return x == pos.x && y == pos.y && z == pos.z;
    }

    /** Hashes the coordinates. */
    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
