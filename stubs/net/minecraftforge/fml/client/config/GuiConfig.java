// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.client.config;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * A config screen: its parent, entries, mod id and titles.
 */
public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;
    public final String titleLine2;

    /**
     * @param parentScreen the screen shown again on closing
     * @param configElements the entries shown
     * @param modID the mod whose config this is
     * @param allRequireWorldRestart whether every entry needs a world restart
     * @param allRequireMcRestart whether every entry needs a game restart
     * @param title the first title line
     * @param titleLine2 the second title line
     */
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
            boolean allRequireWorldRestart, boolean allRequireMcRestart, String title, String titleLine2) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
        this.titleLine2 = titleLine2;
    }

    /**
     * @param path a file's path
     * @return the path from the game folder on
     */
    public static String getAbridgedConfigPath(String path) {
        String gameFolder = Minecraft.func_71410_x().gameDir.getAbsoluteFile().getParent();
        return new File(path).getAbsolutePath().substring(gameFolder.length());
    }
}
