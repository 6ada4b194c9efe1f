package o

import kotlinx.coroutines.withContext

class IndicatorLoader(private val size: IndicatorService) {

    // Runs the request in the context given by setDividerDrawableVertical.
    suspend fun fetch(productId: String?, deviceId: String?): FetchResult =
        withContext(setDividerDrawableVertical.GradientCard0()) {
            size.fetch(productId, deviceId)
        }
}
