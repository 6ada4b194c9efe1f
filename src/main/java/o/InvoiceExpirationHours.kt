/*
 * Returns 168 hours when extended, or 48 otherwise, for INVOICE_EXPIRATION, and 0 for every other
 * type.
 */
package o

object InvoiceExpirationHours {

    @JvmStatic
    fun hours(type: ExpirationRules.Type, extended: Boolean): Int {
        if (extended) {
            return if (ExpirationRules.Type.INVOICE_EXPIRATION == type) 168 else 0
        } else {
            return if (ExpirationRules.Type.INVOICE_EXPIRATION == type) 48 else 0
        }
    }
}
