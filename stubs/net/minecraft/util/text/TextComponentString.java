// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.event.ClickEvent;

/**
 * A chat text with its style and appended parts.
 */
public class TextComponentString {
    private final String text;
    private final Style style = new Style();
    private final List<TextComponentString> siblings = new ArrayList<TextComponentString>();

    /**
     * @param text the part's own text
     */
    public TextComponentString(String text) {
        this.text = text;
    }

    public Style func_150256_b() {
        return style;
    }

    public TextComponentString func_150257_a(TextComponentString sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * @return what chat shows: each part's text, a part that opens a URL followed by that URL
     */
    public String getChatLine() {
        StringBuilder line = new StringBuilder(text);
        ClickEvent click = style.clickEvent;
        if (click != null && click.action == ClickEvent.Action.OPEN_URL) {
            line.append(" <").append(click.value).append('>');
        }
        for (TextComponentString sibling : siblings) {
            line.append(sibling.getChatLine());
        }
        return line.toString();
    }
}
