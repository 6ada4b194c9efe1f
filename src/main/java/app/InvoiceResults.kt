/*
 * Invoice outcomes: two message-carrying error kinds, plus cleared and success states.
 */
package app

object InvoiceResults {
    sealed class Status {
        data class ScreenError(val message: String) : Status()
        data class InputError(val message: String) : Status()
        object Cleared : Status()
        object Success : Status()
    }
}
