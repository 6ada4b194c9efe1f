/*
 * View states for the email field: hide its error, or show one by resource id.
 */
package o

sealed class CheckSuspensionFormViewState {
    object HideEmailError : CheckSuspensionFormViewState()
    class ShowEmailError(val resId: Int) : CheckSuspensionFormViewState()
}
