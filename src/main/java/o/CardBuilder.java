/*
 * Mutable card description whose text fields start as empty strings and whose count starts null;
 * each fluent method stores its value through the matching setter and returns the same instance so
 * calls can be chained.
 */
package o;

public final class CardBuilder {
    /**
     * Boxed so that a card can have no count; getCount returns null until setCount stores a value.
     */
    private Integer count;
    private String footerText = "";
    private String iconName = "";
    private String primaryText = "";
    /**
     * Priority and visibility have only getters in this class, so they stay at 0 and false.
     */
    private int priority;
    private String secondaryText = "";
    private boolean selected;
    private String tertiaryText = "";
    private boolean visible;

    public final CardBuilder primaryText(String text) {
        setPrimaryText(text);
        return this;
    }

    public final CardBuilder iconName(String imageUri) {
        setIconName(imageUri);
        return this;
    }

    public final CardBuilder tertiaryText(String text) {
        setTertiaryText(text);
        return this;
    }

    public final CardBuilder footerText(String text) {
        setFooterText(text);
        return this;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    /**
     * Setters store the argument as given with no null check, so a null passed here comes back
     * later from the getter.
     */
    public final void setPrimaryText(String str) {
        this.primaryText = str;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final void setIconName(String str) {
        this.iconName = str;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final String getTertiaryText() {
        return this.tertiaryText;
    }

    public final void setTertiaryText(String str) {
        this.tertiaryText = str;
    }

    public final String getFooterText() {
        return this.footerText;
    }

    public final void setFooterText(String str) {
        this.footerText = str;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setCount(Integer num) {
        this.count = num;
    }
}
