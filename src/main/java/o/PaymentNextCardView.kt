package o

object PaymentNextCardView {
    // Case numbers for a switch over CardPaymentType, indexed by ordinal.
    @JvmField
    val switchMap = IntArray(CardPaymentType.values().size).also {
        it[CardPaymentType.TRANSSHIPMENT.ordinal] = 1
        it[CardPaymentType.CARD_SIMULATE.ordinal] = 2
        it[CardPaymentType.CARD_CONTRACT.ordinal] = 3
    }
}
