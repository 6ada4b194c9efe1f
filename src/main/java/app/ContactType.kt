package app

/**
 * Kind of contact that a value names: the validation screen checks an e-mail or a cellphone against it,
 * and the contact switch maps the phone and chat channels.
 */
enum class ContactType {
    EMAIL,
    CELLPHONE,
    PHONE,
    CHAT
}
