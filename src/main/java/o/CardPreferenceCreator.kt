/*
 * Callbacks for showing a message, showing an error, or dismissing.
 */
package o

internal interface CardPreferenceCreator {
    fun showMessage(message: String)

    fun showError(message: String)

    fun dismiss()

}
