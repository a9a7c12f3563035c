// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

/**
 * An item, known by its registry name.
 */
public class Item {
    private final ResourceLocation registryName;

    /**
     * @param registryName the item's registry name
     */
    public Item(ResourceLocation registryName) {
        this.registryName = registryName;
    }

    /**
     * @return the item's registry name
     */
    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
