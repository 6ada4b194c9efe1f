/*
 * Callback contract for a dialog's negative, positive and dismiss outcomes.
 */
package app

public interface DialogListener {

    fun onNegative()

    fun onPositive()

    fun onDismiss()
}
