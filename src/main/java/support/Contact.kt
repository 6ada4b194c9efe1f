/*
 * Holds one chat contact's data, built either directly or from a ContactDto through the secondary
 * constructor, which copies each DTO accessor into the matching property.
 */
package support

import itau.com.avimessenger.feature.message.model.LastMessage

/**
 * The DTO mapping always sets idContact to 0. Only contactId, name, lastMessage and isActive are
 * var, so they can change after construction. Built directly, disable and isActive default to
 * false and lastMessage to null.
 */
data class Contact(
    val idContact: Long,
    val event: String?,
    var contactId: String,
    val tenantId: String?,
    var name: String,
    val icon: String?,
    val nickname: String,
    val nicknameAvi: String,
    val messagesUnread: String?,
    val disable: Boolean = false,
    var lastMessage: LastMessage? = null,
    var isActive: Boolean = false
) {
    //MAPPER
    constructor(contactDto: ContactDto) : this(
        idContact = 0,
        event = contactDto.event(),
        contactId = contactDto.contactId(),
        tenantId = contactDto.tenantId(),
        name = contactDto.name(),
        icon = contactDto.icon(),
        nickname = contactDto.nickname(),
        nicknameAvi = contactDto.nicknameAvi(),
        messagesUnread = contactDto.messagesUnread(),
        disable = contactDto.disable(),
        lastMessage = contactDto.lastMessage(),
        isActive = contactDto.isActive()
    )
}
