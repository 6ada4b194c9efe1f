package o

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import common.AnalyticsTracker

/** The help screens' analytics: pages and clicks go to Firebase through [AnalyticsTracker]. */
object Analytics {

    @JvmField
    val tracker = Tracker()

    class Tracker {

        /** Reports that the page pageName shows, with the extra parameters in params. */
        fun trackScreen(activity: Activity, params: Bundle, pageName: String) {
            AnalyticsTracker.trackState(activity, params, pageName)
        }

        /** Reports the action (with its label) taken on the page pageName. */
        fun trackEvent(activity: Activity, pageName: String, action: String, label: String) {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, action)
            params.putString(LABEL, label)
            AnalyticsTracker.trackAction(activity, params, pageName)
        }
    }

    private const val LABEL = "label"
}
