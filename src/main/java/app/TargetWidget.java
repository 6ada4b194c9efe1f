/*
 * Contract for widgets that can be reset, refreshed and given a value, mode, visibility and index.
 */
package app;

public interface TargetWidget extends WidgetBase {
    void reset();

    void setValue(int value);

    void setMode(int mode);

    void refresh();

    void setVisibility(int visibility);

    void setIndex(int index);
}
