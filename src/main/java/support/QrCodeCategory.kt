package support

/**
 * The category of a QR code payment (qrcode.features.confirm.model.QrCodeModel, optional, parceled by name). No caller
 * names a constant of it.
 */
enum class QrCodeCategory
