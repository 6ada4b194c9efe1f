package support

import app.PixKeyType
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralQrCodeResponse
import br.com.daldadex.feature.qrcodereceive.commons.TypeKeyEnum

/**
 * Turns the Pix central's keys answer into the key models that its screen shows, and its QR code answer
 * into the text of the key's QR code.
 */
class PixCentralKeysMapper {

    fun map(response: PixCentralKeysResponse): List<PixCentralKeysModel> =
        response.data.map {
            PixCentralKeysModel(
                type = keyType(it.typeKey),
                typeKey = TypeKeyEnum.values().firstOrNull { type -> type.name.equals(it.typeKey, ignoreCase = true) },
                key = it.idKey,
                name = it.client.name,
                nameBank = it.account.institutionalName,
                documentNumber = it.client.documentNumber,
                typeAccount = it.account.typeAccount.toIntOrNull()
            )
        }

    /** The text of the first QR code of the answer, null when it holds none. */
    fun qrCode(response: PixCentralQrCodeResponse): String? =
        response.data.firstOrNull()?.qrCode?.emv

    private fun keyType(value: String): PixKeyType =
        PixKeyType.values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PixKeyType.EVP
}
