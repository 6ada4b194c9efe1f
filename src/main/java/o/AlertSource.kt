package o

/**
 * The alerts that o.AlertCard loads, a page at a time: the plain page, or the page of the alerts
 * that match a filter. Both calls block, so AlertCard makes them off the main thread.
 */
interface AlertSource {
    fun getAlerts(pageNumber: String): AlertsResult

    fun searchAlerts(filter: String?, pageNumber: String): AlertsResult
}
