// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.common.config;

import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * One config entry: a key, a type ({@code B}oolean, {@code I}nt or {@code S}tring list), its text,
 * comment and language key.
 */
public class Property implements IConfigElement {
    private final String name;
    final char type;
    private String value;
    String defaultValue;
    String comment;
    private String languageKey;
    boolean changed;

    /**
     * @param name the key
     * @param type B, I or S
     * @param value the entry's text
     */
    Property(String name, char type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    /** @param comment the comment written above the entry */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /** @param languageKey the key of the entry's label */
    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    /** @return the text as a boolean */
    public boolean getBoolean() {
        return Boolean.parseBoolean(value.trim());
    }

    /** @return the text as an int, or the default when it is no number */
    public int getInt() {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    /** @return the comma-separated entries of the text */
    public String[] getStringList() {
        return value.split(",", -1);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLanguageKey() {
        return languageKey;
    }

    @Override
    public String get() {
        return value;
    }

    @Override
    public void set(String value) {
        this.value = value;
        changed = true;
    }
}
