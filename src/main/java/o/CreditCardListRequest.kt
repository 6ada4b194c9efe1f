package o

object CreditCardListRequest {

    /**
     * Checks whether [text] fully matches the validation pattern.
     */
    fun isValid(text: String): Boolean {
        return ValidationPatterns.pattern.matcher(text).matches()
    }
}
