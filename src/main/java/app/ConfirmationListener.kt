/*
 * Callbacks for the two outcomes of a confirmation: cancelled or confirmed.
 */
package app

interface ConfirmationListener {
    fun onCancel()
    fun onConfirm()
}
