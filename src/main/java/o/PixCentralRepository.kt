/*
 * Wraps PixCentralApi calls and lookups in PixCentralItemsCache as suspending functions, each run
 * on the IO dispatcher so the blocking work stays off the caller's thread. The network methods
 * pass their arguments through unchanged and return the API's result. The four item methods read
 * the cached item list and pick one entry by its keyMobile value. The class holds no state besides
 * the api reference.
 */
package o

import br.com.daldadex.feature.pix.central.features.home.model.PixCentralItemsModel
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralNotificationCount
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralQrCodeResponse
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralStatusResponse
import br.com.daldadex.feature.pix.central.features.home.timer.response.PaymentTimerTransactionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PixCentralRepository(
    private val api: PixCentralApi
) {

    suspend fun fetchQrCode(
        version: String,
        url: String
    ): PixCentralQrCodeResponse {
        // Exceptions from the API call are not caught here, so they reach whoever called this
        // suspend function.
        return withContext(Dispatchers.IO) {
            api.getQrCode(version, url)
        }
    }

    suspend fun fetchKeys(
        value: String,
        url: String,
        version: String
    ): PixCentralKeysResponse {
        return withContext(Dispatchers.IO) {
            api.getKeys(value, url, version)
        }
    }

    suspend fun notificationCounts(): List<PixCentralNotificationCount> {
        return withContext(Dispatchers.IO) {
            api.getNotificationCounts()
        }
    }

    /**
     * Returns null when the cache has no list or no item has this keyMobile; if several items
     * share the key, firstOrNull returns only the first.
     */
    suspend fun transactionsItem(): PixCentralItemsModel? = withContext(Dispatchers.IO) {
        PixCentralItemsCache.getItems()?.firstOrNull { it.keyMobile == "centralPix_transacoes" }
    }

    suspend fun consultItem(): PixCentralItemsModel? = withContext(Dispatchers.IO) {
        PixCentralItemsCache.getItems()?.firstOrNull { it.keyMobile == "centralPix_consultar" }
    }

    suspend fun chatItem(): PixCentralItemsModel? = withContext(Dispatchers.IO) {
        PixCentralItemsCache.getItems()?.firstOrNull { it.keyMobile == "centralPix_chat" }
    }

    suspend fun helpItem(): PixCentralItemsModel? = withContext(Dispatchers.IO) {
        PixCentralItemsCache.getItems()?.firstOrNull { it.keyMobile == "centralPix_ajuda" }
    }

    suspend fun timerTransaction(): PaymentTimerTransactionResponse {
        return withContext(Dispatchers.IO) {
            api.getTimerTransaction()
        }
    }

    /**
     * The five values go to getStatus by position in this same order.
     */
    suspend fun status(channel: String, origin: String, deviceId: String, segment: String, clientId: String): PixCentralStatusResponse {
        return withContext(Dispatchers.IO) {
            api.getStatus(channel, origin, deviceId, segment, clientId)
        }
    }
}
