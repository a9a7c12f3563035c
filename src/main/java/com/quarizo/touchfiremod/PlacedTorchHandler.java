package com.quarizo.touchfiremod;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Server-side handler that lets a newly placed torch ignite an adjacent block after a delay.
 */
public class PlacedTorchHandler {
    /**
     * World-to-torch-position map that stores the ignition timer for each placed torch. Worlds are
     * held weakly, so an unloaded world and its timers are dropped.
     */
    private static final Map<World, Map<BlockPos, Integer>> TORCH_TIMERS = new WeakHashMap<World, Map<BlockPos, Integer>>();

    /**
     * Called immediately after a block is placed so torches can start their ignition timer.
     *
     * @param event the Forge block placement event
     */
    @SubscribeEvent
    public void onBlockPlaced(BlockEvent.PlaceEvent event) {
        if (event.getWorld().field_72995_K) return;
        if (!ConfigHandler.modEnabled) return;

        if (!ConfigHandler.placedTorchIgnitesBlock) return;

        Block block = event.getPlacedBlock().func_177230_c();
        // Only the vanilla torch block starts a timer.
        if (block != Blocks.field_150478_aa) return;

        World world = event.getWorld();
        Map<BlockPos, Integer> timers = TORCH_TIMERS.get(world);
        if (timers == null) {
            timers = new HashMap<BlockPos, Integer>();
            TORCH_TIMERS.put(world, timers);
        }

        // Placing a torch again at a tracked position restarts its timer at 0.
        timers.put(event.getPos(), 0);
    }

    /**
     * Advances all tracked torch timers once per world tick and cleans up stale entries.
     *
     * @param event the Forge world tick event
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        if (world.field_72995_K) return;
        // Turning the feature off discards this world's timers, so torches placed earlier are not
        // resumed when it is re-enabled.
        if (!ConfigHandler.modEnabled || !ConfigHandler.placedTorchIgnitesBlock) {
            TORCH_TIMERS.remove(world);
            return;
        }

        Map<BlockPos, Integer> timers = TORCH_TIMERS.get(world);
        if (timers == null || timers.isEmpty()) return;

        Iterator<Map.Entry<BlockPos, Integer>> iterator = timers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BlockPos, Integer> entry = iterator.next();
            BlockPos torchPos = entry.getKey();
            // An entry whose torch has been broken or replaced is dropped before any ignition
            // check.
            if (world.func_180495_p(torchPos).func_177230_c() != Blocks.field_150478_aa) {
                iterator.remove();
                continue;
            }

            BlockPos targetPos = findFireTarget(world, torchPos);
            // Without a valid target the timer does not advance, so only ticks with a usable
            // neighbour count toward the delay.
            if (targetPos == null) continue;

            int timer = entry.getValue() + 1;
            // burnDelay is read on every tick, so config changes apply to torches that are already
            // counting.
            int delay = Math.max(0, ConfigHandler.burnDelay);

            // With a delay of 100 the stored values run from 1 to 99 and ignition is tried from
            // the 100th counted tick on. A failed ignition keeps the entry and retries each tick.
            if (timer >= delay && igniteBlock(world, targetPos)) {
                iterator.remove();
                continue;
            }
            entry.setValue(timer);
        }
    }

    /**
     * Searches for a valid flammable neighbor around a placed torch.
     *
     * @param world the world containing the torch
     * @param torchPos the torch position
     * @return a valid fire target position, or null if none is found
     */
    private BlockPos findFireTarget(World world, BlockPos torchPos) {
        // Below is excluded, unlike in the dropped-item search. This order decides which neighbour
        // burns first.
        BlockPos[] positions = new BlockPos[] {
                torchPos.func_177978_c(),
                torchPos.func_177968_d(),
                torchPos.func_177974_f(),
                torchPos.func_177976_e(),
                torchPos.func_177984_a()
        };

        for (BlockPos pos : positions) {
            if (isValidFireTarget(world, pos)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Checks whether a position is a legal ignition target.
     *
     * @param world the world being checked
     * @param pos the candidate position
     * @return true if the position can receive fire
     */
    private boolean isValidFireTarget(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();

        // Every filter is applied per candidate, so a rejected neighbour lets the next one in
        // order be tried.
        if (!isReplaceableWithFire(block)) return false;
        // No fire while it is raining at the position
        if (world.func_175727_C(pos)) return false;

        // The filter is matched against the block beneath the candidate, not the candidate itself.
        Block supportBlock = world.func_180495_p(pos.func_177977_b()).func_177230_c();
        String registryName = getRegistryName(supportBlock);
        if (registryName == null) return false;
        if (!ConfigHandler.isBlockAllowed(registryName)) return false;

        return Blocks.field_150480_ab.func_176196_c(world, pos);
    }

    /**
     * Places fire in the target position, replacing replaceable blocks when needed.
     *
     * @param world the world being modified
     * @param pos the target position
     * @return true if the fire block was placed successfully
     */
    private boolean igniteBlock(World world, BlockPos pos) {
        Block currentBlock = world.func_180495_p(pos).func_177230_c();

        if (currentBlock == Blocks.field_150350_a) {
            return world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
        }

        // A plant is removed before testing placement and restored if fire cannot stay there.
        if (isReplaceableWithFire(currentBlock)) {
            IBlockState oldState = world.func_180495_p(pos);
            world.func_175698_g(pos);
            if (!Blocks.field_150480_ab.func_176196_c(world, pos)) {
                world.func_180501_a(pos, oldState, 11);
                return false;
            }
            return world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 11);
        }

        return false;
    }

    /**
     * Returns whether a block can be replaced by fire.
     *
     * @param block the block to test
     * @return true if the block is air or has plant material
     */
    private boolean isReplaceableWithFire(Block block) {
        if (block == Blocks.field_150350_a) return true;
        Material material = block.func_149688_o(block.func_176223_P());
        return material == Material.field_151585_k;
    }

    /**
     * Returns the registry name of a block so it can be checked against config.
     *
     * @param block the block being checked
     * @return the block registry name string, or null if unavailable
     */
    private String getRegistryName(Block block) {
        ResourceLocation registryName = block.getRegistryName();
        if (registryName == null) return null;
        return registryName.toString();
    }
}
