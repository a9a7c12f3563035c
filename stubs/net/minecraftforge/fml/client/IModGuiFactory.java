// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Opens a mod's config screen from the mods list.
 */
public interface IModGuiFactory {
    /** @param minecraftInstance the client */
    void initialize(Minecraft minecraftInstance);

    /** @return whether the mod has a config screen */
    boolean hasConfigGui();

    /**
     * @param parentScreen the mods list
     * @return the config screen
     */
    GuiScreen createConfigGui(GuiScreen parentScreen);

    /** @return the runtime option categories, or null */
    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    /**
     * A category of runtime options.
     */
    class RuntimeOptionCategoryElement {
    }
}
