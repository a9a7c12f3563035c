package com.quarizo.touchfiremod;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Server-side handler that turns dropped torches and fire charges into fire after a configurable delay.
 */
public class FireFromItemsHandler {
    /** NBT timer key for dropped torch ignition progress. */
    private static final String NBT_TIMER = "fireTimer";

    /** NBT flag that prevents the same dropped torch from spawning fire twice. */
    private static final String NBT_PLACED = "firePlaced";

    /** NBT timer key for dropped fire charges. */
    private static final String NBT_FIRE_CHARGE_TIMER = "fireChargeTimer";

    /** Registry name of vanilla torch. */
    private static final ResourceLocation TORCH_ID = Blocks.field_150478_aa.getRegistryName();

    /**
     * Scans all dropped item entities once per world tick and advances their delay timers.
     *
     * @param event Forge world tick event
     */
    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        // Only the END phase passes, so each item advances at most one step per world tick.
        if (event.phase != TickEvent.Phase.END) return;

        World world = event.world;
        // Worlds flagged field_72995_K are skipped, which keeps timers and block changes on the
        // server side.
        if (world.field_72995_K) return;
        if (!ConfigHandler.modEnabled) return;

        // Each listed item is offered to both processors, but a stack can match only one of them.
        List<EntityItem> items = world.func_175644_a(EntityItem.class, entity -> entity != null && !entity.field_70128_L);

        if (items.isEmpty()) return;

        for (EntityItem item : items) {
            processTorch(world, item);
            processFireCharge(world, item);
        }
    }

    /**
     * Handles one dropped torch and tries to convert it into fire once the timer expires.
     *
     * @param world the world containing the item
     * @param item the dropped torch entity
     */
    private void processTorch(World world, EntityItem item) {
        if (item.field_70128_L) return;

        ItemStack stack = item.func_92059_d();
        if (!isTorchItem(stack)) return;

        // Once a torch has produced fire, it never ignites again while the entity exists.
        if (item.getEntityData().func_74767_n(NBT_PLACED)) return;
        // Leaving the ground resets progress, so the delay must pass in one continuous grounded
        // stretch.
        if (!item.field_70122_E) {
            removeTimer(item);
            return;
        }

        int delay = Math.max(0, ConfigHandler.burnDelay);
        // An absent timer reads as 0. With a delay of 100, the stored values run from 1 to 99 and
        // ignition is tried on the 100th grounded tick. A delay of 0 or 1 tries on the first
        // grounded tick.
        int timer = item.getEntityData().func_74762_e(NBT_TIMER) + 1;

        // A failed ignition does not store the timer. The next tick reaches the delay again and
        // retries.
        if (timer >= delay) {
            if (igniteAtTorchPosition(world, item)) {
                item.getEntityData().func_74757_a(NBT_PLACED, true);
                removeTimer(item);
            }
        } else {
            item.getEntityData().func_74768_a(NBT_TIMER, timer);
        }
    }

    /**
     * Checks whether the dropped stack is a torch.
     *
     * @param stack the dropped item stack
     * @return true if the stack is a torch
     */
    private boolean isTorchItem(ItemStack stack) {
        if (stack.func_190926_b()) return false;

        ResourceLocation itemId = stack.func_77973_b().getRegistryName();
        return TORCH_ID != null && TORCH_ID.equals(itemId);
    }

    /**
     * Tries to place fire at the torch position or one of the adjacent fallback spots.
     *
     * @param world the world containing the torch
     * @param item the dropped torch entity
     * @return true if a fire block was successfully created
     */
    private boolean igniteAtTorchPosition(World world, EntityItem item) {
        BlockPos basePos = item.func_180425_c();
        // Only the first air or plant position found is tested further. If it fails the rain,
        // support or placement checks, no other candidate is tried this tick.
        BlockPos targetPos = findFireTarget(world, basePos);
        if (targetPos == null) return false;
        // No fire while it is raining at the target
        if (world.func_175727_C(targetPos)) return false;

        // The filter is matched against the block beneath the target, not the target itself.
        Block supportBlock = world.func_180495_p(targetPos.func_177977_b()).func_177230_c();
        String registryName = getRegistryName(supportBlock);
        if (registryName == null) return false;
        if (!ConfigHandler.isBlockAllowed(registryName)) return false;

        if (!Blocks.field_150480_ab.func_176196_c(world, targetPos)) return false;

        Block currentBlock = world.func_180495_p(targetPos).func_177230_c();
        if (currentBlock == Blocks.field_150350_a) {
            return world.func_180501_a(targetPos, Blocks.field_150480_ab.func_176223_P(), 11);
        }

        // A plant is removed before testing placement and restored if fire cannot stay, so a
        // failed attempt leaves it in place.
        if (isReplaceableWithFire(currentBlock)) {
            IBlockState oldState = world.func_180495_p(targetPos);
            world.func_175698_g(targetPos);
            if (!Blocks.field_150480_ab.func_176196_c(world, targetPos)) {
                world.func_180501_a(targetPos, oldState, 11);
                return false;
            }
            return world.func_180501_a(targetPos, Blocks.field_150480_ab.func_176223_P(), 11);
        }

        return false;
    }

    /**
     * Finds the first nearby block position for fire to occupy.
     *
     * @param world the world being checked
     * @param basePos the torch position
     * @return a valid fire placement position, or null if none exist
     */
    private BlockPos findFireTarget(World world, BlockPos basePos) {
        BlockPos[] positions = new BlockPos[] {
                basePos,
                basePos.func_177984_a(),
                basePos.func_177977_b(),
                basePos.func_177978_c(),
                basePos.func_177968_d(),
                basePos.func_177974_f(),
                basePos.func_177976_e()
        };

        for (BlockPos pos : positions) {
            if (isValidFireTarget(world, pos)) {
                return pos;
            }
        }

        return null;
    }

    /**
     * Checks whether a block position can accept a fire block.
     *
     * @param world the world being checked
     * @param pos the candidate position
     * @return true if the position can hold fire
     */
    private boolean isValidFireTarget(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        return isReplaceableWithFire(block);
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
     * @return the block registry name, or null if unavailable
     */
    private String getRegistryName(Block block) {
        ResourceLocation registryName = block.getRegistryName();
        return registryName == null ? null : registryName.toString();
    }

    /**
     * Handles one dropped fire charge and tries to ignite the block after the configured delay.
     *
     * @param world the world containing the item
     * @param item the dropped fire charge entity
     */
    private void processFireCharge(World world, EntityItem item) {
        if (item.field_70128_L) return;

        ItemStack stack = item.func_92059_d();
        // Fire charges share burnDelay with torches but keep their own timer key, which is dropped
        // whenever the item is airborne.
        if (stack.func_190926_b() || stack.func_77973_b() != Items.field_151059_bz) return;

        if (!item.field_70122_E) {
            item.getEntityData().func_82580_o(NBT_FIRE_CHARGE_TIMER);
            return;
        }

        int delay = Math.max(0, ConfigHandler.burnDelay);
        int timer = item.getEntityData().func_74762_e(NBT_FIRE_CHARGE_TIMER) + 1;

        if (timer >= delay) {
            BlockPos basePos = item.func_180425_c();
            BlockPos targetPos = findFireTarget(world, basePos);
            // Unlike torches, fire charges skip the block filter. Any early return here leaves the
            // timer unsaved, so the attempt repeats every tick.
            if (targetPos == null) return;
            if (world.func_175727_C(targetPos)) return;
            if (!Blocks.field_150480_ab.func_176196_c(world, targetPos)) return;

            world.func_180501_a(targetPos, Blocks.field_150480_ab.func_176223_P(), 11);
            // The whole dropped entity is removed after the placement call, so a dropped stack
            // lights fire at most once.
            item.func_70106_y();
        } else {
            item.getEntityData().func_74768_a(NBT_FIRE_CHARGE_TIMER, timer);
        }
    }

    /**
     * Clears the ignition timer from a dropped torch.
     *
     * @param item the dropped torch entity
     */
    private void removeTimer(EntityItem item) {
        item.getEntityData().func_82580_o(NBT_TIMER);
    }
}
