package itau.com.avimessenger.feature.message.model

/**
 * When a chat message was delivered, received and read.
 */
data class StatusMessage(
    var delivered: String? = null,
    var received: String? = null,
    var read: String? = null
)
