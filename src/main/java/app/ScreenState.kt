/*
 * A closed set of screen states for exhaustive when checks; only DateSelected carries data, a
 * nullable date.
 */
package app

sealed class ScreenState {
    object Idle : ScreenState()

    object Loading : ScreenState()

    object Success : ScreenState()

    data class DateSelected(val date: String?) : ScreenState()

    object Error : ScreenState()

    object Empty : ScreenState()
}
