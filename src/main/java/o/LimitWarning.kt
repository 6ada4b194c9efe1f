package o

/** The daily limit that a Pix transfer ran into: the transfer limit or the QR code limit. */
enum class LimitWarning {
    LIMIT_TRANSFER_DIARY,
    LIMIT_QRCODE_DIARY
}
