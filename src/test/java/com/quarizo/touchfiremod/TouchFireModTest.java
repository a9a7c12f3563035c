package com.quarizo.touchfiremod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;

import launcher.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the mod on the stand-in game, loaded and played by its launcher.
 */
public class TouchFireModTest {
    private static final String ANNOUNCEMENT = "[chat] [TouchFireMod] ExplosionGlass Check out on"
            + " Modrinth <https://modrinth.com/mod/explosionglass>"
            + " or CurseForge <https://www.curseforge.com/minecraft/mods/explosionglass>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Starts the game on a new folder whose config file holds the given text, or none when null.
     */
    private Launcher start(String configText) throws Exception {
        File gameDir = folder.newFolder();
        if (configText != null) {
            Path config = gameDir.toPath().resolve("config/touchfiremod.cfg");
            Files.createDirectories(config.getParent());
            Files.write(config, configText.getBytes(StandardCharsets.UTF_8));
        }
        return new Launcher(gameDir);
    }

    /**
     * Runs commands and returns what they printed.
     */
    private static String run(Launcher game, String... commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            for (String command : commands) {
                game.run(command);
            }
        } finally {
            System.setOut(console);
        }
        return printed.toString("UTF-8").trim();
    }

    /**
     * @return the config file's path
     */
    private static Path configFile() {
        return Paths.get(ConfigHandler.config.toString());
    }

    /**
     * @return the config file's text
     */
    private static String configText() throws Exception {
        return new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
    }

    /** Loading writes the default config and registers init's handlers and the scanned classes. */
    @Test
    public void loadWritesDefaultConfigAndRegistersHandlers() throws Exception {
        Launcher game = start(null);
        String config = configText();
        for (String entry : new String[] {"B:modEnabled=true", "B:placedTorchIgnitesBlock=false", "I:burnDelay=100",
                "B:useWhitelist=false", "S:blockList=minecraft:stone,minecraft:cobblestone,minecraft:bedrock"}) {
            assertTrue(entry, config.contains(entry));
        }
        assertTrue(config.contains("# Enable or disable TouchFireMod."));

        run(game, "drop 0 1 0 torch", "tick 1");
        assertEquals(1, game.world.entities.get(0).getEntityData().func_74762_e("fireTimer"));

        ConfigHandler.config.get("general", "burnDelay", 100, null).set("7");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(TouchFireMod.MODID));
        assertEquals(7, ConfigHandler.burnDelay);
    }

    /** The file's settings are read, a missing entry is added, an unchanged file is kept. */
    @Test
    public void configFileSettingsAreRead() throws Exception {
        start("general {\n    I:burnDelay=-5\n}\nfilter {\n    B:useWhitelist=true\n    S:blockList= Minecraft:Dirt ,\n}\n");
        assertEquals(0, ConfigHandler.burnDelay);
        assertTrue(ConfigHandler.useWhitelist);
        assertTrue(ConfigHandler.isBlockAllowed("minecraft:dirt"));
        assertFalse(ConfigHandler.isBlockAllowed("minecraft:stone"));
        assertTrue(configText().contains("B:placedTorchIgnitesBlock=false"));

        FileTime written = FileTime.fromMillis(1000000000000L);
        Files.setLastModifiedTime(configFile(), written);
        new Launcher(configFile().getParent().getParent().toFile());
        assertEquals(written, Files.getLastModifiedTime(configFile()));
    }

    /** reloadConfig follows the file changed on disk. */
    @Test
    public void reloadFollowsTheFile() throws Exception {
        start(null);
        Files.write(configFile(), configText().replace("I:burnDelay=100", "I:burnDelay=40").getBytes(StandardCharsets.UTF_8));
        ConfigHandler.reloadConfig();
        assertEquals(40, ConfigHandler.burnDelay);
    }

    /** Blacklist and whitelist modes, normalised names, null and a disabled mod. */
    @Test
    public void blockFilterRules() throws Exception {
        start(null);
        assertTrue(ConfigHandler.isBlockAllowed("minecraft:dirt"));
        assertFalse(ConfigHandler.isBlockAllowed(" Minecraft:Stone "));
        assertFalse(ConfigHandler.isBlockAllowed(null));

        ConfigHandler.config.get("filter", "useWhitelist", false).set("true");
        ConfigHandler.config.get("filter", "blockList", new String[0]).set(" Minecraft:Dirt , ");
        ConfigHandler.syncConfig();
        assertTrue(ConfigHandler.isBlockAllowed("minecraft:dirt"));
        assertFalse(ConfigHandler.isBlockAllowed("minecraft:stone"));
        assertFalse(ConfigHandler.isBlockAllowed(" "));

        ConfigHandler.config.get("general", "modEnabled", true).set("false");
        ConfigHandler.syncConfig();
        assertFalse(ConfigHandler.isBlockAllowed("minecraft:dirt"));
    }

    /** The config screen lists the entries in order, Done applies and saves, another mod's event does nothing. */
    @Test
    public void configScreenAppliesEditsOnDone() throws Exception {
        Launcher game = start(null);
        ConfigHandler.config.get("general", "burnDelay", 100, null).set("5");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(100, ConfigHandler.burnDelay);

        String screen = run(game, "config");
        int last = -1;
        for (String entry : new String[] {"Mod enabled [modEnabled]", "Placed torches ignite blocks [placedTorchIgnitesBlock]",
                "Burn delay (ticks) [burnDelay]", "Use whitelist [useWhitelist]", "Block list [blockList]"}) {
            assertTrue(entry, screen.indexOf(entry) > last);
            last = screen.indexOf(entry);
        }

        run(game, "set burnDelay 40", "set blockList minecraft:sand,minecraft:stone", "done");
        assertEquals(40, ConfigHandler.burnDelay);
        assertTrue(ConfigHandler.isBlockAllowed("minecraft:cobblestone"));
        assertFalse(ConfigHandler.isBlockAllowed("minecraft:sand"));
        assertTrue(configText().contains("I:burnDelay=40"));
        assertTrue(configText().contains("S:blockList=minecraft:sand,minecraft:stone"));
    }

    /** A dropped torch lights fire where it lies after burnDelay ticks on the ground. */
    @Test
    public void droppedTorchLightsFire() throws Exception {
        Launcher game = start(null);
        assertEquals("minecraft:air", run(game, "drop 0 1 0 torch", "tick 99", "block 0 1 0"));
        assertEquals("minecraft:fire", run(game, "tick 1", "block 0 1 0"));
    }

    /** A dropped fire charge lights fire with no block filter, and is gone. */
    @Test
    public void droppedFireChargeLightsFireAndIsGone() throws Exception {
        Launcher game = start(null);
        assertEquals("minecraft:air", run(game, "place 5 0 5 stone", "drop 5 1 5 fire_charge", "tick 99", "block 5 1 5"));
        assertEquals("minecraft:fire", run(game, "tick 1", "block 5 1 5"));
        assertTrue(game.world.entities.isEmpty());
    }

    /**
     * A placed torch lights its north neighbour only while enabled; a broken one lights nothing;
     * an unloaded world is not kept.
     */
    @Test
    public void placedTorchLightsNeighbourWhenEnabled() throws Exception {
        Launcher game = start(null);
        assertEquals("minecraft:air", run(game, "place 0 1 0 torch", "tick 200", "block 0 1 -1"));

        run(game, "config", "set placedTorchIgnitesBlock true", "done");
        assertEquals("minecraft:air", run(game, "tick 200", "block 0 1 -1"));
        assertEquals("minecraft:air", run(game, "place 0 1 0 torch", "place 4 1 4 torch", "place 4 1 4 air",
                "tick 99", "block 0 1 -1"));
        assertEquals("minecraft:fire\nminecraft:air", run(game, "tick 1", "block 0 1 -1", "block 4 1 3"));

        World other = new World(false);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(other, new BlockPos(0, 1, 0), Blocks.field_150478_aa));
        WeakReference<World> unloaded = new WeakReference<World>(other);
        other = null;
        for (int i = 0; i < 10 && unloaded.get() != null; i++) {
            System.gc();
        }
        assertNull("an unloaded world is kept by its torch timers", unloaded.get());
    }

    /** A dropped torch's count: it restarts when the torch leaves the ground, and a torch that lit fire never lights again. */
    @Test
    public void torchCountRestartsOffTheGroundAndLightsOnce() throws Exception {
        Launcher game = start(null);
        run(game, "drop 0 1 0 torch", "tick 50");
        Entity torch = game.world.entities.get(0);
        torch.position = new BlockPos(0, 3, 0);
        assertEquals("minecraft:air", run(game, "tick 101", "block 0 1 0"));
        assertEquals("minecraft:fire", run(game, "tick 1", "block 0 1 0"));
        assertEquals("minecraft:air", run(game, "place 0 1 0 air", "tick 200", "block 0 1 0"));
    }

    /** A dropped torch's checks: rain and the block filter keep fire out, and a plant is replaced by fire. */
    @Test
    public void rainAndFilterKeepFireOutAndPlantsBurn() throws Exception {
        Launcher game = start(null);
        assertEquals("minecraft:air\nminecraft:air", run(game, "place 5 0 5 stone", "drop 5 1 5 torch",
                "rain on", "drop 0 1 0 torch", "tick 200", "block 5 1 5", "block 0 1 0"));
        assertEquals("minecraft:air\nminecraft:fire", run(game, "rain off", "tick 1", "block 5 1 5", "block 0 1 0"));
        assertEquals("minecraft:fire", run(game, "place 7 1 7 tallgrass", "drop 7 2 7 torch", "tick 101", "block 7 1 7"));
    }

    /** The announcement shows once per world entry, again after leaving and entering. */
    @Test
    public void announcementOncePerWorldEntry() throws Exception {
        Launcher game = start(null);
        run(game, "tick 1");
        assertEquals(ANNOUNCEMENT, run(game, "join", "tick 1").replaceAll("(?m)^\\[chat\\] \u00a7.*\n", ""));
        assertEquals("", run(game, "tick 5"));
        assertTrue(run(game, "leave", "tick 1", "join", "tick 1").endsWith(ANNOUNCEMENT));
    }

    /** A player logging in gets the version line with its link. */
    @Test
    public void loginMessageWithLink() throws Exception {
        Launcher game = start(null);
        assertEquals("[chat] \u00a72TouchFire 1.5 \u00a7finstalled. For more info: Click here"
                + " <https://www.curseforge.com/minecraft/mc-mods/touchfire>", run(game, "join"));
    }
}
