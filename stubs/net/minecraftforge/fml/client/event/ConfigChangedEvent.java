// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.client.event;

/**
 * A mod's config was changed on its screen.
 */
public class ConfigChangedEvent {
    private final String modID;

    /**
     * @param modID the mod whose config changed
     */
    public ConfigChangedEvent(String modID) {
        this.modID = modID;
    }

    /** @return the mod whose config changed */
    public String getModID() {
        return modID;
    }

    /**
     * Posted when Done is pressed on a config screen.
     */
    public static class OnConfigChangedEvent extends ConfigChangedEvent {
        /**
         * @param modID the mod whose config changed
         */
        public OnConfigChangedEvent(String modID) {
            super(modID);
        }
    }
}
