/*
 * View states that either show a check-number error by resource id or hide it.
 */
package o

sealed class CheckSuspensionAddNumberViewState private constructor() {

    class ShowCheckNumberError(val resId: Int) : CheckSuspensionAddNumberViewState()
    object HideCheckNumberError : CheckSuspensionAddNumberViewState()
}
