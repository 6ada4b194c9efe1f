/*
 * Mutable holder for one content block: title, subtitle, styled message, an int array of items and
 * enabled and visible flags, with no checks in any setter.
 */
package o;

import android.text.Spannable;

public class ContentHolder {
    private boolean enabled;
    private int[] items;
    private Spannable message;
    private String subtitle;
    private String title;
    private boolean visible;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public Spannable getMessage() {
        return this.message;
    }

    public void setMessage(final Spannable message) {
        this.message = message;
    }

    /**
     * Reads items.length directly, so setItems must be called first; items starts null.
     */
    public int getItemCount() {
        return this.items.length;
    }

    public void setItems(final int[] items) {
        this.items = items;
    }
}
