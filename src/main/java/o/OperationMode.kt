package o

/** How a Pix operation was started: a read QR code, typed by hand (or with the instrument changed), or a devolution. */
enum class OperationMode {
    QRCODE,
    MANUAL,
    MANUAL_CHANGE_INSTRUMENT,
    DEVOLUTION
}
