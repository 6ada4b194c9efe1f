/*
 * Callback contract whose arguments are boxed Booleans, so each may be null.
 */
package o;

public interface InsightCardListener {
    void onCardSelected(Boolean selected, Category category);
    void onStateChanged(Boolean hasPagerLastActionTime, Boolean override);
    void setAnimationRunning(Boolean preview);
}
