/*
 * Callback contract with a single no-argument completion notification.
 */
package common

interface OnDoneListener {
    fun onDone()
}
