package o

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralNotificationCount
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralQrCodeResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralStatusResponse
import br.com.daldadex.feature.pix.central.features.home.timer.response.PaymentTimerTransactionResponse

/**
 * The Pix central's gateway operations (the backend client turns each method into its operation), in
 * the order and with the arguments that [PixCentralRepository] hands them on.
 */
interface PixCentralApi {

    suspend fun getQrCode(version: String, url: String): PixCentralQrCodeResponse

    suspend fun getKeys(value: String, url: String, version: String): PixCentralKeysResponse

    suspend fun getNotificationCounts(): List<PixCentralNotificationCount>

    suspend fun getTimerTransaction(): PaymentTimerTransactionResponse

    suspend fun getStatus(channel: String, origin: String, deviceId: String, segment: String, clientId: String): PixCentralStatusResponse
}
