// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util;

/**
 * A registry name such as {@code minecraft:torch}.
 */
public class ResourceLocation {
    private final String name;

    /**
     * @param name the full name, domain and path
     */
    public ResourceLocation(String name) {
        this.name = name;
    }

    /** Names are equal when their text is. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && name.equals(((ResourceLocation) other).name);
    }

    /** Hashes the text. */
    @Override
    public int hashCode() {
        return name.hashCode();
    }

    /** @return the full name */
    @Override
    public String toString() {
        return name;
    }
}
