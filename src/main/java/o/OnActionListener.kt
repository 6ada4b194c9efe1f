/*
 * Callback with a single action that takes no arguments and returns nothing.
 */
package o

interface OnActionListener {
    fun onAction()
}
