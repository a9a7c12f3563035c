// Stand-in for Minecraft 1.12.2 and Forge: the launcher, not the game.
package launcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * Loads the mod as the game and Forge do, then plays the game's part, one command a line.
 */
public final class Launcher {
    /** The server world. */
    public final World world = new World(false);

    private final Minecraft client = Minecraft.func_71410_x();
    private final EntityPlayer player = new EntityPlayer(world);
    private final Mod mod;
    private final Map<String, String> edits = new LinkedHashMap<String, String>();
    private GuiConfig screen;

    /**
     * Finds the mod's {@code @Mod} and {@code @Mod.EventBusSubscriber} classes in its compiled
     * classes, registers the subscribers, creates the mod and runs its loading events.
     *
     * @param gameDir the game folder; the mod's config file is {@code config/<modid>.cfg} in it
     * @throws Exception when the mod cannot be found or loaded
     */
    public Launcher(File gameDir) throws Exception {
        Configurator.setRootLevel(Level.DEBUG);
        MinecraftForge.EVENT_BUS = new EventBus();
        client.gameDir = gameDir;
        client.field_71441_e = null;
        client.field_71439_g = null;
        Path classes = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes)) {
            files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        Class<?> modClass = null;
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
            if (type.isAnnotationPresent(Mod.class)) {
                modClass = type;
            }
        }
        mod = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getConstructor().newInstance();
        File configFile = new File(gameDir, "config/" + mod.modid() + ".cfg");
        Object preInit = new FMLPreInitializationEvent(configFile, LogManager.getLogger(mod.modid()));
        for (Object event : new Object[] {preInit, new FMLInitializationEvent()}) {
            for (Method method : modClass.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(instance, event);
                }
            }
        }
    }

    /**
     * Starts the game on the folder named first (default {@code run}) and runs each line of standard
     * input as a command.
     *
     * @param args the game folder
     * @throws Exception when the mod cannot be loaded
     */
    public static void main(String[] args) throws Exception {
        Launcher launcher = new Launcher(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                launcher.run(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Malformed command: " + line);
            }
        }
    }

    /**
     * Runs one command and prints what the game would show.
     *
     * @param line the command and its words
     * @throws Exception when the mod's config screen cannot be created
     */
    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "":
                break;
            case "place": {
                Block block = Blocks.get(words[4]);
                if (block == null) {
                    throw new IllegalArgumentException("unknown block");
                }
                BlockPos pos = position(words);
                world.func_180501_a(pos, block, 3);
                MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, block));
                break;
            }
            case "drop": {
                Item item = Items.get(words[4]);
                if (item == null) {
                    throw new IllegalArgumentException("unknown item");
                }
                world.entities.add(new EntityItem(world, position(words), new ItemStack(item)));
                break;
            }
            case "rain":
                if (!words[1].matches("on|off")) {
                    throw new IllegalArgumentException("rain on or off");
                }
                world.raining = words[1].equals("on");
                break;
            case "tick":
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tick();
                }
                break;
            case "block":
                System.out.println(world.func_180495_p(position(words)).func_177230_c().getRegistryName());
                break;
            case "join":
                client.field_71441_e = new World(true);
                client.field_71439_g = player;
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
                break;
            case "leave":
                client.field_71441_e = null;
                client.field_71439_g = null;
                break;
            case "config":
                openConfig();
                break;
            case "set":
                if (screen == null || !entries().containsKey(words[1])) {
                    throw new IllegalArgumentException("no such entry on an open screen");
                }
                edits.put(words[1], line.trim().split("\\s+", 3)[2]);
                break;
            case "done":
                if (screen == null) {
                    throw new IllegalArgumentException("no screen open");
                }
                for (Map.Entry<String, String> edit : edits.entrySet()) {
                    entries().get(edit.getKey()).set(edit.getValue());
                }
                MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(screen.modID));
                screen.func_146281_b();
                screen = null;
                break;
            default:
                System.out.println("Unknown command: " + line);
        }
    }

    /**
     * Reads {@code X Y Z} from the words after the command.
     */
    private static BlockPos position(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    /**
     * One game tick: dropped items fall a block where nothing solid holds them, then the server
     * world and the client tick.
     */
    private void tick() {
        for (Entity entity : world.entities) {
            // An item is held up where fire could stand: on something solid.
            entity.field_70122_E = Blocks.field_150480_ab.func_176196_c(world, entity.position);
            if (!entity.field_70122_E) {
                entity.position = entity.position.func_177977_b();
            }
        }
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(phase, world));
        }
        for (TickEvent.Phase phase : TickEvent.Phase.values()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
        }
    }

    /**
     * Opens the config screen through the mod's gui factory and lists its entries.
     */
    private void openConfig() throws Exception {
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).getConstructor().newInstance();
        factory.initialize(client);
        screen = (GuiConfig) factory.createConfigGui(new GuiScreen());
        edits.clear();
        Properties labels = new Properties();
        labels.load(new InputStreamReader(Launcher.class.getResourceAsStream(
                "/assets/" + mod.modid() + "/lang/en_us.lang"), StandardCharsets.UTF_8));
        System.out.println(screen.titleLine2 + " (" + screen.title + ")");
        for (IConfigElement element : screen.configElements) {
            System.out.println(labels.getProperty(element.getLanguageKey(), element.getLanguageKey())
                    + " [" + element.getName() + "] = " + element.get());
        }
    }

    /**
     * @return the open screen's entries by key
     */
    private Map<String, IConfigElement> entries() {
        Map<String, IConfigElement> entries = new LinkedHashMap<String, IConfigElement>();
        for (IConfigElement element : screen.configElements) {
            entries.put(element.getName(), element);
        }
        return entries;
    }
}
