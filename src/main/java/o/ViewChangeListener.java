/*
 * Callback notified with a ViewFinder when a watched view changes.
 */
package o;

public interface ViewChangeListener {
    void onViewChanged(ViewFinder viewFinder);
}
