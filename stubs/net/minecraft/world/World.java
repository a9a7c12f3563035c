// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * A world of blocks by position, grass at y 0 and below and air above unless set, with its weather
 * and entities.
 */
public class World {
    public final boolean field_72995_K;

    /** The weather; the launcher sets it. */
    public boolean raining;

    /** The entities in the world. */
    public final List<Entity> entities = new ArrayList<Entity>();

    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

    /**
     * @param remote true for the client's world
     */
    public World(boolean remote) {
        this.field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.y > 0 ? Blocks.field_150350_a : Blocks.get("grass");
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, Blocks.field_150350_a, 3);
    }

    public boolean func_175727_C(BlockPos pos) {
        return raining;
    }

    public <T extends Entity> List<T> func_175644_a(Class<? extends T> type, Predicate<? super T> filter) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
