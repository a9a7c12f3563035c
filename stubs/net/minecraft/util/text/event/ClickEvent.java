// Stand-in for Minecraft 1.12.2, not the game.
package net.minecraft.util.text.event;

/**
 * What a click on a chat text does.
 */
public class ClickEvent {
    /** The kinds of click action. */
    public enum Action {
        OPEN_URL
    }

    /** The kind of action. */
    public final Action action;

    /** What it acts on, such as the URL. */
    public final String value;

    /**
     * @param action the kind of action
     * @param value what it acts on
     */
    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }
}
