// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.block.material;

/**
 * What a block is made of: solid or not.
 */
public class Material {
    public static final Material field_151585_k = new Material(false);

    /** Whether the material holds up what stands on it. */
    public final boolean solid;

    /**
     * @param solid whether the material holds up what stands on it
     */
    public Material(boolean solid) {
        this.solid = solid;
    }
}
