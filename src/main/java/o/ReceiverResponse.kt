package o

/**
 * A receiver of a phone recharge: a contact's phone numbers, name and document, as the contact list hands them on.
 */
data class ReceiverResponse(
    var phoneNumber: String? = null,
    var mobileNumber: String? = null,
    var name: String? = null,
    var document: String? = null,
    var allowedStartWithday: String? = null,
    var isGoogleContact: Boolean = false
)
