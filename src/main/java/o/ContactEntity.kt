package o

import itau.com.avimessenger.feature.message.model.LastMessage

/**
 * A chat contact as the contact table keeps it, with its last message.
 */
data class ContactEntity(
    val idContact: Long,
    val event: String?,
    val contactId: String?,
    val tenantId: String?,
    val name: String?,
    val icon: String?,
    val nickname: String?,
    val nicknameAvi: String?,
    val messagesUnread: String?,
    val isDisable: Boolean,
    val lastMessage: LastMessage?,
    val isActive: Boolean
)
