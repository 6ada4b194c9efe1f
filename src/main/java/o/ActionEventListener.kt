/*
 * Merges the sender and receiver callback roles into one interface that takes tagged map events.
 */
package o

import java.util.HashMap

interface ActionEventListener : EventCallbacks.Sender, EventCallbacks.Receiver {
    override fun onEvent(tag: String, data: HashMap<String, Any>)
}
