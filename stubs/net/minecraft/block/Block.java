// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block with its registry name and material; each block is its own only state.
 */
public class Block implements IBlockState {
    private final ResourceLocation registryName;
    private final Material material;

    /**
     * Creates the block {@code minecraft:name}.
     *
     * @param name the registry path
     * @param material the block's material
     */
    public Block(String name, Material material) {
        this.registryName = new ResourceLocation("minecraft:" + name);
        this.material = material;
    }

    /**
     * @return the block's registry name
     */
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Material func_149688_o(IBlockState state) {
        return material;
    }

    public IBlockState func_176223_P() {
        return this;
    }

    @Override
    public Block func_177230_c() {
        return this;
    }

    // The stand-in's one placement rule, the one fire follows: the block below must be solid.
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos.func_177977_b()).func_177230_c().material.solid;
    }
}
