// Stand-in for Forge 1.12.2, not Forge.
package net.minecraftforge.fml.client.config;

/**
 * An entry that the config screen shows and edits.
 */
public interface IConfigElement {
    /** @return the entry's key */
    String getName();

    /** @return the key of the entry's label */
    String getLanguageKey();

    /** @return the entry's text; a list's entries separated by commas */
    String get();

    /** @param value the new text; a list's entries separated by commas */
    void set(String value);
}
