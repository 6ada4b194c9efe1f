/*
 * Callback receiving the adapter position of a clicked row in SelectableAdapter.
 */
package app;

public interface PositionListener {
    void onPositionSelected(int position);
}
