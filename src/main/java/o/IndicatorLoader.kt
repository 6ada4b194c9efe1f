package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class IndicatorLoader(private val size: IndicatorService) {

    // Runs the request in the context given by Dispatchers.
    suspend fun fetch(productId: String?, deviceId: String?): FetchResult =
        withContext(Dispatchers.IO) {
            size.fetch(productId, deviceId)
        }
}
