/*
 * Contract for components that can be released and toggled on or off.
 */
package o

interface Recreator {
    fun release()
    fun setEnabled(enabled: Boolean)
}
