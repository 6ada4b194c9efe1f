package br.com.daldadex.feature.pix.central.features.home.model

/**
 * What the Pix central's key card shows of the customer's key: the key's name, its value, the text of
 * its QR code, its kind and its status.
 */
data class PixCentralModel(val pixKey: PixKey) {

    data class PixKey(
        val name: String?,
        val value: String?,
        val qrCode: String?,
        val type: String?,
        val status: String?
    )
}
