/*
 * Sealed event type for the message repository, with one singleton case.
 */
package itau.com.avimessenger.feature.message.repository.event

sealed class MessageRepositoryEvent {
    object IllegalArgumentErrorEvent : MessageRepositoryEvent()
}
