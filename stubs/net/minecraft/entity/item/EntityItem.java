// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A dropped item stack.
 */
public class EntityItem extends Entity {
    private final ItemStack stack;

    /**
     * @param world the item's world
     * @param position where it was dropped
     * @param stack the dropped stack
     */
    public EntityItem(World world, BlockPos position, ItemStack stack) {
        super(world, position);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }
}
