// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * The items the stand-in knows: the torch and the fire charge.
 */
public class Items {
    public static final Item field_151059_bz = new Item(new ResourceLocation("minecraft:fire_charge"));

    /** The item of the torch block, under the block's registry name. */
    private static final Item TORCH = new Item(Blocks.field_150478_aa.getRegistryName());

    /**
     * @param name a registry name; {@code minecraft:} may be left off
     * @return that item, or null when the stand-in has none
     */
    public static Item get(String name) {
        String id = name.contains(":") ? name : "minecraft:" + name;
        for (Item item : new Item[] {TORCH, field_151059_bz}) {
            if (item.getRegistryName().toString().equals(id)) {
                return item;
            }
        }
        return null;
    }
}
