/*
 * Callback contract for receiving changes to an active counter.
 */
package app

public interface ActiveCounterListener {
    public fun onActiveCounterChanged(activeCounterChange: ActiveCounterChange)
}
