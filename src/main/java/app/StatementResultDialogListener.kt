/*
 * Callbacks for a statement result dialog: one for confirming, one for dismissing.
 */
package app

interface StatementResultDialogListener {
    fun onConfirmed()
    fun onDismissed()
}
