package support;

/**
 * A shortcut of the shortcuts list, made by {@link ShortcutBuilder}: its icon, its short label (the
 * title shown), its long label (read by accessibility) and the action it runs.
 */
public class ShortcutItem {
    private final int iconResId;
    private final String title;
    private final ButtonListener action;
    private final String contentDescription;

    public ShortcutItem(int iconResId, String title, ButtonListener action, String contentDescription) {
        this.iconResId = iconResId;
        this.title = title;
        this.action = action;
        this.contentDescription = contentDescription;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public ButtonListener getAction() {
        return action;
    }

    public String getContentDescription() {
        return contentDescription;
    }
}
