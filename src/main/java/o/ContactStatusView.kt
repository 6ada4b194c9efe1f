package o

/** The "data" of the contact-status answer that o.SearchBankActivity_ wraps; no file reads a field of it. */
class ContactStatusView
