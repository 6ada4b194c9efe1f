package app

/**
 * One phone of a contact in app.ContactInfoResponse ("telefones"). No caller reads a member of it.
 */
class PhoneResponse
