/*
 * Holds a contact id and an optional favorite flag, both read-only.
 */
package o

class PaymentChecked(
    private val contactId: String,
    private val favorite: Boolean?
) {
    fun current() = contactId

    /**
     * A null flag reads as not favorite.
     */
    fun isFavorite() = favorite ?: false
}
