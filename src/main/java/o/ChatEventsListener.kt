/*
 * Listener for chat events: clearing, a contact rejoining, and items being removed, added or
 * updated; each argument may be null.
 */
package o

import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact

interface ChatEventsListener {
    fun clear()
    fun onRejoined(responseRejoinedContact: ResponseRejoinedContact?)
    fun onRemoved(s: String?)
    fun onAdded(s: String?)
    fun onUpdated(chatViewModel: ViewGroupListener?)
}
