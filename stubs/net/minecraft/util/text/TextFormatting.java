// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

/**
 * Chat colours; each prints as its formatting code.
 */
public enum TextFormatting {
    DARK_GREEN('2'), GOLD('6'), GRAY('7'), BLUE('9'), WHITE('f');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    /** @return the formatting code, such as §6 */
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
