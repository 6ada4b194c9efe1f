package o

/**
 * An enum that the QR code payment's model (qrcode.features.confirm.model.QrCodeModel, field "response") keeps and
 * parcels by name. No caller names a constant of it.
 */
enum class CancellationDetailsResponse
