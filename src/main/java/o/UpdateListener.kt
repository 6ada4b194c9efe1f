/*
 * Callback contract for update notices, either without data or carrying a message.
 */
package o

interface UpdateListener {
    fun onUpdate()

    fun onUpdateMessage(message: String)
}
