/*
 * Read-only holder of card display data: four text fields that start as empty strings and an icon
 * Drawable that starts null, with getters and no setters.
 */
package o;

import android.graphics.drawable.Drawable;

public final class CardInfo {
    private Drawable icon;
    private String title = "";
    private String subtitle = "";
    private String label = "";
    private String hint = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getHint() {
        return this.hint;
    }

    public final Drawable getIcon() {
        return this.icon;
    }
}
