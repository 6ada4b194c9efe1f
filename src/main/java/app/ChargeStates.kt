/*
 * Defines a closed two-value charge state, Idle or Active, carrying no data.
 */
package app

object ChargeStates {
    sealed class ChargeState private constructor() {
        object Idle : ChargeState()

        object Active : ChargeState()
    }
}
