// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

/**
 * The click action of a chat text; its colour, weight and underline are taken and not shown.
 */
public class Style {
    /** What a click on the text does, or null. */
    ClickEvent clickEvent;

    public Style func_150238_a(TextFormatting color) {
        return this;
    }

    public Style func_150227_a(Boolean bold) {
        return this;
    }

    public Style func_150228_d(Boolean underlined) {
        return this;
    }

    public Style func_150241_a(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
        return this;
    }
}
