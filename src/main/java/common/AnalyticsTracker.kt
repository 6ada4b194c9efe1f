package common

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the screens and actions of the feature screens to Firebase Analytics. The caller's bundle
 * carries the extra parameters and is sent along unchanged.
 */
object AnalyticsTracker {

    /** Reports that the screen named screenName is showing. */
    @JvmStatic
    fun trackState(activity: Activity, data: Bundle, screenName: String) {
        val params = Bundle(data)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** Reports a user action (the clicked item is in data) under the hit name screenName. */
    @JvmStatic
    fun trackAction(activity: Activity, data: Bundle, screenName: String) {
        val params = Bundle(data)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** Reports a click event; sent as an action. */
    @JvmStatic
    fun trackEvent(activity: Activity, data: Bundle, screenName: String) {
        trackAction(activity, data, screenName)
    }
}
