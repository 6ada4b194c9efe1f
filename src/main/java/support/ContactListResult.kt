package support

/** What support.ContactSearchSource answers: the contacts loaded for a search text, or those left by a filter. */
sealed class ContactListResult {
    class Loaded : ContactListResult()

    class Filtered : ContactListResult()
}
