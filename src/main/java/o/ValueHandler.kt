package o

/** Receives the card number and account number that ReleaseCategoryWrapper.submit passes on. */
interface ValueHandler {
    fun handle(cardNumber: String, accountNumber: String)
}
