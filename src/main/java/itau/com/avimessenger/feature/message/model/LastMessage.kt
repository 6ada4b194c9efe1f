package itau.com.avimessenger.feature.message.model

/**
 * The last message of a chat contact, kept with the contact to show in the contact list.
 */
data class LastMessage(
    var msgId: String? = null,
    var text: String? = null,
    var type: String? = null,
    var to: String? = null,
    var from: String? = null,
    var status: StatusMessage? = null
)
