package com.quarizo.touchfiremod;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Loads the mod configuration and exposes runtime settings to the event handlers.
 */
public final class ConfigHandler {
    /** Prevents instantiation of this utility class. */
    private ConfigHandler() {
    }

    /** The active Forge configuration file instance. */
    public static Configuration config;

    /** Enables or disables the whole mod. */
    public static boolean modEnabled = true;

    /** Allows placed torches to ignite nearby blocks. */
    public static boolean placedTorchIgnitesBlock = false;

    /** Delay before an ignition happens, in ticks. */
    public static int burnDelay = 100;

    /** When true, only allow blocks from the configured list. */
    public static boolean useWhitelist = false;

    /** Registry names used by the whitelist/blacklist logic. */
    public static String[] blockList = {
            "minecraft:stone",
            "minecraft:cobblestone",
            "minecraft:bedrock"
    };

    /** Cached lookup table for faster block checks. */
    private static final Set<String> blockSet = new HashSet<String>();

    /**
     * Opens the config file, updates defaults, and saves any changes.
     *
     * @param file the configuration file to read and write
     */
    public static void loadConfig(File file) {
        // This replaces any earlier Configuration. Until it runs, syncConfig, saveAndSync and
        // reloadConfig return without doing anything.
        config = new Configuration(file);
        config.load();
        syncConfig();
    }

    /**
     * Reads all config values into the public runtime fields and saves the file if anything changed.
     */
    public static void syncConfig() {
        if (config == null) {
            return;
        }

        Property modEnabledProperty = config.get("general", "modEnabled", true);
        modEnabledProperty.setComment("Enable or disable TouchFireMod.");
        modEnabledProperty.setLanguageKey("general.modEnabled");
        modEnabled = modEnabledProperty.getBoolean();

        Property placedTorchProperty = config.get("general", "placedTorchIgnitesBlock", false, "Allow placed torches to ignite nearby blocks.");
        placedTorchProperty.setLanguageKey("general.placedTorchIgnitesBlock");
        placedTorchIgnitesBlock = placedTorchProperty.getBoolean();

        // At 20 ticks per second, the default of 100 ticks is a 5 second delay.
        Property burnDelayProperty = config.get("general", "burnDelay", 100, "Delay before a dropped torch creates fire.\n20 ticks = 1 second.");
        burnDelayProperty.setLanguageKey("general.burnDelay");
        // Negative entries clamp to 0, which makes ignition happen on the first qualifying tick.
        burnDelay = Math.max(0, burnDelayProperty.getInt());

        Property whitelistProperty = config.get("filter", "useWhitelist", false);
        whitelistProperty.setComment("true = whitelist, false = blacklist.");
        whitelistProperty.setLanguageKey("filter.useWhitelist");
        useWhitelist = whitelistProperty.getBoolean();

        // These defaults match the field initializer, so filtering behaves the same before and
        // after a config is loaded.
        Property blockListProperty = config.get("filter", "blockList", new String[]{
                "minecraft:stone",
                "minecraft:cobblestone",
                "minecraft:bedrock"
        });
        blockListProperty.setComment("Block registry names used by the whitelist/blacklist.\nFormat: modid:blockname");
        blockListProperty.setLanguageKey("filter.blockList");
        // Replacing blockList must be followed by rebuildBlockSet. Otherwise isBlockAllowed keeps
        // reading the old cache.
        blockList = blockListProperty.getStringList();
        rebuildBlockSet();

        // The file is written only when the Configuration reports a change, such as a default
        // entry that was just added.
        if (config.hasChanged()) {
            config.save();
        }
    }

    /**
     * Rebuilds the cached block lookup set used by whitelist/blacklist checks.
     */
    private static void rebuildBlockSet() {
        // Clearing first makes removed entries stop matching. Null, empty and whitespace-only
        // names never enter the set.
        blockSet.clear();
        if (blockList == null) {
            return;
        }

        for (String blockName : blockList) {
            if (blockName == null) {
                continue;
            }

            // An entry such as " Minecraft:Stone " is stored as "minecraft:stone". isBlockAllowed
            // normalises its input the same way.
            String normalized = blockName.trim().toLowerCase();
            if (!normalized.isEmpty()) {
                blockSet.add(normalized);
            }
        }
    }

    /**
     * Checks whether a block is allowed by the current whitelist/blacklist mode.
     *
     * @param blockRegistryName the block registry name to test
     * @return true if the block can be processed
     */
    public static boolean isBlockAllowed(String blockRegistryName) {
        // A disabled mod rejects every block in both modes.
        if (!modEnabled) {
            return false;
        }

        if (blockRegistryName == null) {
            return false;
        }

        String normalized = blockRegistryName.trim().toLowerCase();
        // In whitelist mode an empty set rejects everything. In blacklist mode an empty set allows
        // everything.
        if (useWhitelist) {
            return blockSet.contains(normalized);
        }

        return !blockSet.contains(normalized);
    }

    /**
     * Re-reads the config values into the runtime fields and saves any changes.
     */
    public static void saveAndSync() {
        if (config == null) {
            return;
        }
        // The runtime fields are not written back here. The Property values are re-read, and
        // saving happens only through the hasChanged check.
        syncConfig();
    }

    /**
     * Reloads the config file from disk and refreshes all runtime settings.
     */
    public static void reloadConfig() {
        if (config == null) {
            return;
        }
        config.load();
        syncConfig();
    }
}
