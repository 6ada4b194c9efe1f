/*
 * Carries a static QR code request with a required key and detail; toString appends detail without
 * a label.
 */
package o

import java.math.BigDecimal

data class MapStaticQrCodeRequest(
    val key: String,
    val message: String?,
    val valueOriginal: BigDecimal?,
    val detail: QrCodeRequestDetail
) {
    override fun toString(): String =
        "MapStaticQrCodeRequest(key=" + key + ", message=" + message + ", valueOriginal=" + valueOriginal + "" +
            detail + ")"
}
