/*
 * Callback interface for reacting when something is dismissed.
 */
package app

interface Dismissible {
    fun onDismiss()
}
