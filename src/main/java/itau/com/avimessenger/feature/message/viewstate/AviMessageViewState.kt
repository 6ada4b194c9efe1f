package itau.com.avimessenger.feature.message.viewstate

/**
 * States of the message screen that its view model publishes.
 */
sealed class AviMessageViewState {

    /** Whether the chat's socket was connected when a message was to be sent. */
    data class StatusConnectionSocketViewState(val connected: Boolean) : AviMessageViewState()
}
