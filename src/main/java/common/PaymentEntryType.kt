package common

/**
 * How a payment was entered: typed in, typed in with the instrument changed, read from a QR code,
 * or a devolution. PaymentEntryTypeMappings maps each to its branch number.
 */
enum class PaymentEntryType {
    MANUAL,
    MANUAL_CHANGE_INSTRUMENT,
    QRCODE,
    DEVOLUTION
}
