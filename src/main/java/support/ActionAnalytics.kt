package support

/**
 * A user action that AnalyticsTracker.trackAction reports: its name, the category it is filed under (sent
 * by its value), a label, and the screen it happens on (sent by its name).
 */
interface ActionAnalytics {
    val actionName: String
    val category: Category
    val label: String
    val screen: Enum<*>

    /** The category of an action, sent by its value. */
    interface Category {
        val value: String
    }
}
