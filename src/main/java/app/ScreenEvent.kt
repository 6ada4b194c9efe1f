/*
 * Screen feedback states: none, or an error message to display.
 */
package app

sealed class ScreenEvent {
    sealed class Feedback {
        object None : Feedback()

        data class DisplayErrorMessage(val message: String = "") : Feedback()
    }
}
