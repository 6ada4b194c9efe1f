/*
 * Callback with one method, onOffset, taking nothing and returning nothing.
 */
package o

interface OffsetCallback {
    fun onOffset()
}
