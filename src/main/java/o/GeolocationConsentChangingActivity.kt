package o

import kotlinx.coroutines.withContext

class GeolocationConsentChangingActivity(indicatorSize: IndicatorSize) {

    private val indicatorSize: IndicatorSize

    init {
        this.indicatorSize = indicatorSize
    }

    suspend fun loadItem(): LoadedItem {
        return withContext(DispatcherProvider.dispatcher()) {
            indicatorSize.load()
        }
    }
}
