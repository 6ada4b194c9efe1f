package o

/** The "data" of the contact-status answer that o.ContactStatusResponse wraps; no file reads a field of it. */
class ContactStatusView
