/*
 * Holds one contact's phone, nickname, carrier details, identifier and favorite flag.
 */
package support

/**
 * Every property has a default, and only favorite cannot be reassigned.
 */
data class ContactModel(
    var phone: String = "",
    var nickname: String = "",
    var carrierState: String = "",
    var contactId: String = "",
    var carrierName:String = "",
    var ddd:String = "",
    val favorite: Boolean = false
)
