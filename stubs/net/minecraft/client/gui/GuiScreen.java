// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.client.gui;

/**
 * A screen of the client.
 */
public class GuiScreen {
    public void func_146281_b() {
    }
}
