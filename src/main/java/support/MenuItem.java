package support;

/**
 * An entry of an ItauMenuGrid: its id, icon glyph, title, description, badge count and the span type
 * the grid gives it. Each setter returns the item, so an entry is built in one chain. ItauMenuAdapter
 * reads it back: a badge count above zero shows as the item's tag, and span type 1 (the grid's
 * "special column") picks the large item style. The featured, exclusive and new marks are unset
 * unless a subclass sets them (no caller in the tree does).
 */
public class MenuItem {

    private String icon;
    private String title;
    private String description;
    private int badgeCount;
    private int spanType;
    private String id;
    protected boolean featured;
    protected boolean exclusive;
    protected int newFlag;
    protected String exclusiveTagText = "";
    protected String enjoyTagText = "";

    public MenuItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public int getSpanType() {
        return spanType;
    }

    /** Whether the item shows a tag: it has a badge count. */
    public boolean hasTag() {
        return badgeCount > 0;
    }

    /** The tag's text: the badge count, or empty when there is none. */
    public String getTagText() {
        return badgeCount > 0 ? String.valueOf(badgeCount) : "";
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public String getExclusiveTagText() {
        return exclusiveTagText;
    }

    public String getEnjoyTagText() {
        return enjoyTagText;
    }

    public int getNewFlag() {
        return newFlag;
    }

    /** 1 for an item of the grid's special column (span type 1), which takes the large style. */
    public int getExclusiveFlag() {
        return spanType;
    }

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
