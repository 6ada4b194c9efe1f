package common

/**
 * The payment instrument that carries a transfer, as the wire transfer decision names it (abbreviated name,
 * read back by its enum name from a Parcel): a Pix or a TED.
 */
enum class PaymentInstrumentType {
    PIX,
    TED
}
