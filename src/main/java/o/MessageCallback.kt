/*
 * Contract for a receiver that takes one message string.
 */
package o

interface MessageCallback {
    fun onMessage(message: String)
}
