/*
 * Resolves a window by name through the subclass's findWindow, falling back to
 * ListPopupWindow.fromName when that returns null; empty() always falls back.
 */
package o;

public abstract class WindowLookup {

    public abstract ListPopupWindow findWindow(String target);

    public final ListPopupWindow lookup(String target) {
        ListPopupWindow window = this.findWindow(target);
        return window == null ? ListPopupWindow.fromName(target) : window;
    }

    public static WindowLookup empty() {
        return new WindowLookup() {
            @Override
            public ListPopupWindow findWindow(String target) {
                return null;
            }
        };
    }
}
