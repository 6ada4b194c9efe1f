package o

import kotlinx.coroutines.withContext

class AlertCard(
    private val alerts: AlertSource
) {

    // Searches by filter when one is given, otherwise loads the plain page
    suspend fun loadAlerts(pageQuery: PageQuery): AlertsResult {
        return withContext(setDividerDrawableVertical.GradientCard0()) {
            if (pageQuery.getFilter().isNullOrBlank()) {
                alerts.getAlerts(pageQuery.getPageNumber())
            } else {
                alerts.searchAlerts(pageQuery.getFilter(), pageQuery.getPageNumber())
            }
        }
    }
}
