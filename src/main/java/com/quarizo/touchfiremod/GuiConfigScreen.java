/*
 * Builds Forge's config editor over ConfigHandler.config, showing the entries of its general and
 * filter categories together on one page. It calls ConfigHandler.saveAndSync after GuiConfig's own
 * handling in func_146281_b.
 */
package com.quarizo.touchfiremod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * GUI de configuración para TouchFireMod usando el sistema integrado de Forge.
 */
public class GuiConfigScreen extends GuiConfig {

    private static final String MOD_ID = TouchFireMod.MODID;

    public GuiConfigScreen(GuiScreen parentScreen) {
        // Both false flags tell GuiConfig that no entry needs a world or game restart; the
        // abridged config path is the main title and the mod name is the second title line.
        super(
            parentScreen,
            getConfigElements(),
            MOD_ID,
            false,
            false,
            GuiConfig.getAbridgedConfigPath(ConfigHandler.config.toString()),
            "TouchFireMod - Configuration"
        );
    }

    private static List<IConfigElement> getConfigElements() {
        List<IConfigElement> elements = new ArrayList<>();
        // Adding each category's child elements rather than the categories themselves puts every
        // entry on the first page, with general entries before filter entries.
        elements.addAll(new ConfigElement(ConfigHandler.config.getCategory("general")).getChildElements());
        elements.addAll(new ConfigElement(ConfigHandler.config.getCategory("filter")).getChildElements());
        return elements;
    }

    @Override
    public void func_146281_b() {
        // GuiConfig's handling runs first, then the settings are stored through ConfigHandler.
        super.func_146281_b();
        ConfigHandler.saveAndSync();
    }
}
