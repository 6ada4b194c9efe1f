/*
 * Sealed action for a call button, with a case that carries a target page.
 */
package o

sealed class CallButtonAction {

    data class PageHolder(val page: PageTarget) : CallButtonAction()
}
