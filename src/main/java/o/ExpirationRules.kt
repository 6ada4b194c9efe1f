package o

object ExpirationRules {
    enum class Type {
        INVOICE_EXPIRATION
    }
}
