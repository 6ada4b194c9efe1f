package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class AlertCard(
    private val alerts: AlertSource
) {

    // Searches by filter when one is given, otherwise loads the plain page
    suspend fun loadAlerts(pageQuery: PageQuery): AlertsResult {
        return withContext(Dispatchers.IO) {
            if (pageQuery.getFilter().isNullOrBlank()) {
                alerts.getAlerts(pageQuery.getPageNumber())
            } else {
                alerts.searchAlerts(pageQuery.getFilter(), pageQuery.getPageNumber())
            }
        }
    }
}
