/*
 * Lets Forge's mod list open a settings screen: hasConfigGui reports that one exists, and
 * createConfigGui builds a GuiConfigScreen around the screen it was opened from.
 */
package com.quarizo.touchfiremod;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Permite abrir el GUI de configuración desde la lista de mods.
 */
public class GuiConfigFactory implements IModGuiFactory {

    @Override
    public void initialize(Minecraft minecraftInstance) {}

    @Override
    public boolean hasConfigGui() {
        return true;
    }

    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen) {
        // A new screen is built on each request, with the calling screen passed through as its
        // parent.
        return new GuiConfigScreen(parentScreen);
    }

    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
        return null;
    }
}
