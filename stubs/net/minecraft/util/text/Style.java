// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

/**
 * The colour, weight, underline and click action of a chat text.
 */
public class Style {
    private TextFormatting color;
    private Boolean bold;
    private Boolean underlined;

    /** What a click on the text does, or null. */
    ClickEvent clickEvent;

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150227_a(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public Style func_150228_d(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Style func_150241_a(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }
}
