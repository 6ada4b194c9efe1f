/*
 * Closed set of successful opt-in outcomes: activated, deactivated or reactivated.
 */
package app

sealed class OptinStatusViewState {
    object ActivatedSuccess : OptinStatusViewState()
    object DeactivatedSuccess : OptinStatusViewState()
    object ReactivatedSuccess : OptinStatusViewState()
}
