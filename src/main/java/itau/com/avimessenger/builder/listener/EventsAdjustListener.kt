package itau.com.avimessenger.builder.listener

/**
 * Implemented by the host app to track the chat's Adjust events by their id.
 */
interface EventsAdjustListener {

    fun emitAdjust(id: String)
}
