// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

/**
 * A category's entries by key, in file order.
 */
public class ConfigCategory extends LinkedHashMap<String, Property> {
    private static final long serialVersionUID = 1L;
}
