/*
 * Collects an icon id, short and long labels and a ButtonListener through chained setters, each of
 * which returns the same builder. build then passes them to the ShortcutItem constructor. The
 * private constructor leaves builder() as the only entry point.
 */
package support;

/**
 * Builder for creating {@link ShortcutItem} in a fluent way.
 */
public class ShortcutBuilder {

    private int icon;
    private String shortLabel;
    private String longLabel;
    private ButtonListener listener;

    private ShortcutBuilder() {
    }

    public static ShortcutBuilder builder() {
        return new ShortcutBuilder();
    }

    public ShortcutBuilder setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public ShortcutBuilder setShortLabel(String shortLabel) {
        this.shortLabel = shortLabel;
        return this;
    }

    public ShortcutBuilder setListener(ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public ShortcutBuilder setLongLabel(String longLabel) {
        this.longLabel = longLabel;
        return this;
    }

    /**
     * No field is checked here, so an unset icon stays 0 and unset labels or listener stay null.
     * The listener goes to the constructor before longLabel.
     */
    public ShortcutItem build() {
        return new ShortcutItem(icon, shortLabel, listener, longLabel);
    }
}
