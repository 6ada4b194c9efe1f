package o

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import common.Analytics

/**
 * Where EventTracker sends its events and pages: the app's Firebase analytics (common.Analytics.log,
 * through the application's context). Every event also carries the properties of the customer's
 * session that are known (its segment and channel, from SessionState).
 */
object AnalyticsClient {
    private const val SEGMENT = "segment"
    private const val CHANNEL = "channel"

    /** The session's properties sent with every event and page, or null when none is known. */
    @JvmStatic
    fun extraProperties(): Map<String, Any>? {
        val properties = LinkedHashMap<String, Any>()
        SessionState.getSegment()?.takeIf { it.isNotEmpty() }?.let { properties[SEGMENT] = it }
        SessionState.getChannel()?.takeIf { it.isNotEmpty() }?.let { properties[CHANNEL] = it }
        return properties.takeIf { it.isNotEmpty() }
    }

    /** Logs an event under its name with its parameters. */
    @JvmStatic
    fun logEvent(name: String, params: Bundle) {
        Analytics.log(null, name, params)
    }

    /** Logs the view of a page; the page's name travels in its parameters. */
    @JvmStatic
    fun logPage(pageName: String, params: Bundle) {
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        Analytics.log(null, FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
