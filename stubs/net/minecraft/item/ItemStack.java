// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.item;

/**
 * A stack of one item; empty when it holds none.
 */
public class ItemStack {
    private final Item item;

    /**
     * @param item the stacked item, or null for an empty stack
     */
    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null;
    }
}
