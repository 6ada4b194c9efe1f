/*
 * Holds a QR code payment record (account details, payment status, transaction ids) plus a status
 * code and error message, with every field nullable.
 */
package o

/**
 * Each property defaults to null, so callers can set any subset by named arguments; the generated
 * equals and copy cover all seventeen.
 */
data class MapDataQrCodeOld(
    val value: Int? = null,
    val type: String? = null,
    val channel: String? = null,
    val typeAccount: String? = null,
    val bank: String? = null,
    val agency: String? = null,
    val accountNumber: String? = null,
    val status: String? = null,
    val dateIssue: String? = null,
    val paid: Boolean? = null,
    val amountPayments: Int? = null,
    val idTransaction: String? = null,
    val staticDetail: PixCommunicationConsentResponse? = null,
    val qrCode: Client? = null,
    val idPix: String? = null,
    val statusCode: Int? = null,
    val messageError: String? = null
)
