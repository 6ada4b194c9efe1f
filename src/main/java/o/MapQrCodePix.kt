/*
 * Holds a Pix QR code response in which only imageBase64 is required and every other field may be
 * null.
 */
package o

data class MapQrCodePix(
    val simulation: Boolean?,
    val type: String?,
    val pattern: Boolean?,
    val status: String?,
    val receiver: MapReceiverResponse?,
    val phones: String?,
    val key: String?,
    val imageBase64: String,
    val operatingChannel: String?
) {
    /**
     * phones and key are appended with no label or separator, so they run straight on after
     * receiver.
     */
    override fun toString(): String =
        "MapQrCodePix(simulation=" + simulation + ", type=" + type + ", pattern=" + pattern + ", status=" + status +
            ", receiver=" + receiver + "" + phones + "" + key + ", imageBase64=" + imageBase64 +
            ", operatingChannel=" + operatingChannel + ")"
}
