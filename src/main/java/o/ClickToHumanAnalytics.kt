package o

import android.os.Bundle
import app.AnalyticsEvent
import common.Analytics
import support.AnalyticsScreen

/**
 * Reports the click-to-human flow to analytics: its pages as screen views, its events under their
 * event names with whether the click closes the flow.
 */
object ClickToHumanAnalytics {

    fun trackPage(page: AnalyticsScreen) {
        Analytics.track(page)
    }

    fun trackEvent(event: AnalyticsEvent, closeFlag: Boolean) {
        val params = Bundle()
        params.putString(CLOSE_FLAG, closeFlag.toString())
        Analytics.log(null, event.eventName(), params)
    }

    private const val CLOSE_FLAG = "close_flag"
}
