/*
 * Declares a single callback that receives an event by its name.
 */
package o

interface EventCallback {
    fun onEvent(eventName: String)
}
