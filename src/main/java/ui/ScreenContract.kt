/*
 * Groups sealed types for a screen's error, action, loading and navigation states, so a when over
 * any of them can be exhaustive without an else branch.
 */
package ui

object ScreenContract {
    sealed class ErrorState {
        data class DisplayErrorItiMessage(val message: String = "") : ErrorState()

        object NoError : ErrorState()

        /**
         * Unlike the two display variants, this one has no default message, so callers must supply
         * one.
         */
        data class InputError(val message: String) : ErrorState()

        data class DisplayErrorMessage(val message: String = "") : ErrorState()
    }

    sealed class Action {
        object Confirm : Action()
        object Retry : Action()
        object Dismiss : Action()
    }

    sealed class LoadingState {
        object Idle : LoadingState()
        object Loading : LoadingState()
    }

    sealed class Navigation {
        object Back : Navigation()
        object Next : Navigation()
    }
}
