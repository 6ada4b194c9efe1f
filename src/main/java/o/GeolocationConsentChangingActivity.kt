/*
 * Suspends the caller while the injected ApiService loads an item on the dispatcher that
 * DispatcherProvider supplies.
 */
package o

import app.ApiService
import kotlinx.coroutines.withContext

class GeolocationConsentChangingActivity(indicatorSize: ApiService) {

    private val indicatorSize: ApiService

    init {
        this.indicatorSize = indicatorSize
    }

    suspend fun loadItem(): LoadedItem {
        return withContext(DispatcherProvider.dispatcher()) {
            indicatorSize.load()
        }
    }
}
