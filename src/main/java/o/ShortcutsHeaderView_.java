/*
 * Declares three no-argument actions for hiding, refreshing and resetting a view.
 */
package o;

public interface ShortcutsHeaderView_ {
    public void hide();

    public void refresh();

    public void reset();
}
