package support;

/**
 * An entry of an ItauMenuGrid: its icon glyph, title, description, badge count and the span type
 * the grid gives it. Each setter returns the item, so an entry is built in one chain.
 */
public class MenuItem {

    private String icon;
    private String title;
    private String description;
    private int badgeCount;
    private int spanType;

    public MenuItem setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public MenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuItem setDescription(String description) {
        this.description = description;
        return this;
    }

    public MenuItem setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
        return this;
    }

    public MenuItem setSpanType(int spanType) {
        this.spanType = spanType;
        return this;
    }
}
