/*
 * Sealed two-state marker telling whether a position is resolved or not.
 */
package o

sealed class PositionState {
    object Unresolved : PositionState()
    object Resolved : PositionState()
}
