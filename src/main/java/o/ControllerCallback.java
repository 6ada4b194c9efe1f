/*
 * Base callback with empty default handlers, so a subclass overrides only the size or layout
 * events it needs.
 */
package o;

public abstract class ControllerCallback {

    public void onSizeChanged(int width, int height) {}

    public void onLayoutChanged(int layoutId, int orientation) {}
}
