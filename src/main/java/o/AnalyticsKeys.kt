package o

/**
 * The names EventTracker gives its analytics events: the category of an event and the keys of the
 * parameters it sends with each event and page.
 */
object AnalyticsKeys {

    /** The category of a tracked event. */
    enum class Category(val value: String) {
        CLICKED("clicked")
    }

    /** The keys of the parameters sent with events and pages. */
    enum class Param(val key: String) {
        EVENT_CATEGORY("event_category"),
        EVENT_ACTION("event_action"),
        EVENT_LABEL("event_label"),
        PAGE_NAME("page_name"),
        APP_SECTION("app_section"),
        LOGGED_STATE("logged_state")
    }
}
