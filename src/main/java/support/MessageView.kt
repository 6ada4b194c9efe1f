/*
 * Contract for a view that shows a message or an error, or resets.
 */
package support

interface MessageView {
    fun showMessage(message: String)
    fun showError(str: String)
    fun reset()
}
