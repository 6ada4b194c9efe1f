package itau.com.avimessenger.util.adjust.model

/**
 * An Adjust event, emitted when the chat reaches the stage (a StageEnum value) with the contact.
 */
data class AdjustModel(
    val id: String,
    val stage: Int,
    val contactId: String
)
