// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * A category as the config screen shows it.
 */
public class ConfigElement {
    private final ConfigCategory category;

    /**
     * @param category the category shown
     */
    public ConfigElement(ConfigCategory category) {
        this.category = category;
    }

    /** @return one element per entry, in order */
    public List<IConfigElement> getChildElements() {
        return new ArrayList<IConfigElement>(category.values());
    }
}
