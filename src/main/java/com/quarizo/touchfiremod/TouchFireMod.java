/*
 * Entry point of the mod. preInit keeps the mod logger and loads ConfigHandler from Forge's
 * suggested file. init then registers the two event handlers on the Forge bus and logs the loaded
 * settings, so preInit must come first: init uses the logger and the loaded values.
 * onConfigChanged is static and is registered through EventBusSubscriber; it reacts only to this
 * mod's ID and calls saveAndSync.
 */
package com.quarizo.touchfiremod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Logger;

/**
 * Mod: prender fuego con antorcha/item encendido o antorchas colocadas.
 */
@Mod(modid = TouchFireMod.MODID, name = TouchFireMod.NAME, version = TouchFireMod.VERSION,
     guiFactory = "com.quarizo.touchfiremod.GuiConfigFactory")
@Mod.EventBusSubscriber(modid = TouchFireMod.MODID)
public class TouchFireMod {

    public static final String MODID = "touchfiremod";
    public static final String NAME = "TouchFireMod";
    public static final String VERSION = "1.5";

    /**
     * Static so that the static onConfigChanged can reach it; it stays null until preInit runs,
     * which is why that method checks it.
     */
    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        // Loading happens here so the settings are in place before init registers the handlers and
        // logs ConfigHandler fields.
        ConfigHandler.loadConfig(event.getSuggestedConfigurationFile());
        logger.info("{} {} pre-initialized.", NAME, VERSION);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Handlers are registered only in init, after preInit has already loaded the config.
        MinecraftForge.EVENT_BUS.register(new FireFromItemsHandler());
        MinecraftForge.EVENT_BUS.register(new PlacedTorchHandler());
        logger.info("{} {} loaded successfully.", NAME, VERSION);
        logger.debug("Burn delay: {} ticks", ConfigHandler.burnDelay);
        logger.debug("Filter mode: {}", ConfigHandler.useWhitelist ? "whitelist" : "blacklist");
        logger.debug("Block filter entries: {}", ConfigHandler.blockList.length);
        logger.debug("Placed torch ignition: {}", ConfigHandler.placedTorchIgnitesBlock);
    }

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        // This event is posted for config changes of any mod, so events carrying another mod's ID
        // return at once.
        if (!MODID.equals(event.getModID())) return;
        ConfigHandler.saveAndSync();
        if (logger != null) {
            logger.info("{} configuration updated.", NAME);
            logger.debug("Placed torch ignition: {}", ConfigHandler.placedTorchIgnitesBlock);
            logger.debug("Burn delay: {} ticks", ConfigHandler.burnDelay);
        }
    }

}
