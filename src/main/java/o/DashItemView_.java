/*
 * Thin wrapper that holds one ShortcutsHeaderView_ and passes refresh calls straight through to
 * it.
 */
package o;

public final class DashItemView_ {
    private ShortcutsHeaderView_ view;

    public DashItemView_(ShortcutsHeaderView_ shortcutsHeaderView_) {
        this.view = shortcutsHeaderView_;
    }

    void refresh() {
        this.view.refresh();
    }
}
