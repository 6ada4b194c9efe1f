package o

/**
 * How a card payment goes ahead; PaymentNextCardView maps its constants to the cases of a switch.
 */
enum class CardPaymentType {
    TRANSSHIPMENT,
    CARD_SIMULATE,
    CARD_CONTRACT
}
