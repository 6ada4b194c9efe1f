/*
 * Closed set of navigation actions, Back and Forward, usable as UiAction.
 */
package support

sealed class ScreenAction : UiAction {
    sealed class Navigation : ScreenAction() {
        object Back : Navigation()
        object Forward : Navigation()
    }
}
