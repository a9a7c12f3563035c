// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

/**
 * The first loading event: the mod's config file and logger.
 */
public class FMLPreInitializationEvent {
    private final File configFile;
    private final Logger modLog;

    /**
     * @param configFile the mod's config file
     * @param modLog the mod's logger
     */
    public FMLPreInitializationEvent(File configFile, Logger modLog) {
        this.configFile = configFile;
        this.modLog = modLog;
    }

    /** @return the mod's config file */
    public File getSuggestedConfigurationFile() {
        return configFile;
    }

    /** @return the mod's logger */
    public Logger getModLog() {
        return modLog;
    }
}
