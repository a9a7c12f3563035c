// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A config file of categories holding typed entries with comments, as plain text:
 * <pre>
 * general {
 *     # comment
 *     I:burnDelay=100
 * }
 * </pre>
 * A list's entries are separated by commas.
 */
public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    /**
     * @param file the config file
     */
    public Configuration(File file) {
        this.file = file;
    }

    /**
     * Reads the file, when present, in place of the entries held.
     */
    public void load() {
        categories.clear();
        changed = false;
        if (!file.exists()) {
            return;
        }
        ConfigCategory category = null;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String text = line.trim();
                int equals = text.indexOf('=');
                if (text.startsWith("#")) {
                    continue;
                } else if (text.endsWith("{")) {
                    category = getCategory(text.substring(0, text.length() - 1).trim());
                } else if (text.equals("}")) {
                    category = null;
                } else if (category != null && equals > 2 && text.charAt(1) == ':') {
                    String key = text.substring(2, equals);
                    category.put(key, new Property(key, text.charAt(0), text.substring(equals + 1)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @return the boolean entry, added with its default when missing
     */
    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, defaultValue, null);
    }

    /**
     * @return the boolean entry, added with its default when missing
     */
    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, 'B', String.valueOf(defaultValue), comment);
    }

    /**
     * @return the int entry, added with its default when missing
     */
    public Property get(String category, String key, int defaultValue, String comment) {
        return get(category, key, 'I', String.valueOf(defaultValue), comment);
    }

    /**
     * @return the list entry, added with its default when missing
     */
    public Property get(String category, String key, String[] defaultValue) {
        return get(category, key, 'S', String.join(",", Arrays.asList(defaultValue)), null);
    }

    /**
     * Finds an entry, adding it with its default as a change when missing.
     */
    private Property get(String category, String key, char type, String defaultValue, String comment) {
        ConfigCategory entries = getCategory(category);
        Property property = entries.get(key);
        if (property == null) {
            property = new Property(key, type, defaultValue);
            entries.put(key, property);
            changed = true;
        }
        property.defaultValue = defaultValue;
        if (comment != null) {
            property.setComment(comment);
        }
        return property;
    }

    /**
     * @param name the category's name
     * @return the category, created empty when missing
     */
    public ConfigCategory getCategory(String name) {
        ConfigCategory category = categories.get(name);
        if (category == null) {
            category = new ConfigCategory();
            categories.put(name, category);
        }
        return category;
    }

    /**
     * @return whether an entry was added or set since the file was loaded or saved
     */
    public boolean hasChanged() {
        boolean any = changed;
        for (ConfigCategory category : categories.values()) {
            for (Property property : category.values()) {
                any |= property.changed;
            }
        }
        return any;
    }

    /**
     * Writes every category and entry to the file and clears the change.
     */
    public void save() {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet()) {
            text.append('\n').append(category.getKey()).append(" {\n");
            for (Property property : category.getValue().values()) {
                if (property.comment != null) {
                    for (String line : property.comment.split("\n")) {
                        text.append("    # ").append(line).append('\n');
                    }
                }
                text.append("    ").append(property.type).append(':').append(property.getName())
                        .append('=').append(property.get()).append('\n');
                property.changed = false;
            }
            text.append("}\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    /** @return the file's path */
    @Override
    public String toString() {
        return file.getPath();
    }
}
