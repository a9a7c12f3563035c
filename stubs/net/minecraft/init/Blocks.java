// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The blocks the stand-in knows, by registry name.
 */
public class Blocks {
    private static final Map<String, Block> BY_NAME = new HashMap<String, Block>();
    private static final Material SOLID = new Material(true);
    private static final Material NOT_SOLID = new Material(false);

    public static final Block field_150350_a = add("air", NOT_SOLID);
    public static final Block field_150478_aa = add("torch", NOT_SOLID);
    public static final Block field_150480_ab = add("fire", NOT_SOLID);

    static {
        for (String name : new String[] {"stone", "cobblestone", "bedrock", "dirt", "grass", "planks"}) {
            add(name, SOLID);
        }
        add("tallgrass", Material.field_151585_k);
    }

    /**
     * Creates and keeps the block {@code minecraft:name}.
     */
    private static Block add(String name, Material material) {
        Block block = new Block(name, material);
        BY_NAME.put(block.getRegistryName().toString(), block);
        return block;
    }

    /**
     * @param name a registry name; {@code minecraft:} may be left off
     * @return that block, or null when the stand-in has none
     */
    public static Block get(String name) {
        return BY_NAME.get(name.contains(":") ? name : "minecraft:" + name);
    }
}
