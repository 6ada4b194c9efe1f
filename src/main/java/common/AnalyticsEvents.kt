package common

import android.app.Activity
import java.util.Locale

/**
 * The names under which actions, sections and pages are tracked (each the constant's own name in
 * lower case), and the screen events that activities post on the event bus.
 */
object AnalyticsEvents {

    enum class Action {
        TRACK_ACTION_FILTER_CANCEL_ANALYTICS,
        TRACK_ACTION_SHOW_INSIGHT_ANALYTICS,
        TRACK_ACTION_RELOAD_INSIGHT_ANALYTICS;

        val actionName: String get() = name.lowercase(Locale.ROOT)
    }

    enum class Section {
        HOME,
        SERVICES,
        SERVICES_FILTER;

        val sectionName: String get() = name.lowercase(Locale.ROOT)
    }

    enum class Page {
        HOME_PAGE_NAME,
        PRODUCTS_MENU_PAGE_NAME;

        val pageName: String get() = name.lowercase(Locale.ROOT)
    }

    object Label {
        const val OBJECT_VIEW = "object_view"
    }

    /** Posted when activity comes to the front. */
    class ResumeEvent(val activity: Activity)

    /** Posted when the front activity goes to the back. */
    class PauseEvent

    /** Posted when activity shows, so that the tracked screen takes its theme. */
    class ThemeEvent(val activity: Activity)

    /** Posted when the screen's tracking parameters are to be sent. */
    class ParametersEvent
}
