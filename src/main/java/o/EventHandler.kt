/*
 * Declares one callback, onEvent, that takes no arguments and returns nothing.
 */
package o

interface EventHandler {
    fun onEvent()
}
