/*
 * Callback contract for reporting that an error screen was shown and that an error button was
 * tapped; each enum holds a single constant.
 */
package support

interface ErrorTrackingHandler {

    enum class ScreenState {
        ERROR_SCREEN_TRACK_STATE
    }

    enum class ButtonAction {
        ERROR_BUTTON_TRACK_ACTION
    }

    fun onScreenState(state: ScreenState)
    fun onButtonAction(action: ButtonAction)
}
