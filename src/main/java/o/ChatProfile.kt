package o

import app.TokenInstallationStatus

/**
 * The profile that the chat opens with: the customer's identity, account and segment, the subject
 * picked to start the chat, and the state of the customer's token (ChatMessengerMapper.create).
 */
data class ChatProfile(
    val id: String,
    val name: String?,
    val agency: String,
    val account: String,
    val accountDigit: String,
    val gender: String,
    val segment: String?,
    val pick: String?,
    val tokenStatus: TokenInstallationStatus
)
