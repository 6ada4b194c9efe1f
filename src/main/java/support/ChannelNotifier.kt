package support

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Bundle
import br.com.daldadex.pf.CustomApplication_
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands the hits of AnalyticsTracker to the analytics channel (Firebase Analytics, as the app's other
 * trackers do): screens as screen views, actions as content selections under their screen's name, events
 * and Adjust events under their own name. The caller's bundle is sent along unchanged; the connectivity
 * manager the callers pass is not needed, since Firebase keeps hits made offline until it is online.
 */
class ChannelNotifier private constructor() {

    fun logScreen(activity: Activity, pageName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        val params = Bundle(data)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun logScreenView(activity: Activity, pageName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        logScreen(activity, pageName, data, connectivityManager)
    }

    fun logAction(screenName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        val params = Bundle(data)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    fun logEvent(eventName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        analytics().logEvent(eventName, Bundle(data))
    }

    /** An event of a screen, under its own name (as logEvent). */
    fun trackEvent(activity: Activity, eventName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        FirebaseAnalytics.getInstance(activity).logEvent(eventName, Bundle(data))
    }

    /** A screen view reported by name alone, with no activity at hand. */
    fun trackScreen(screenName: String, data: Bundle, connectivityManager: ConnectivityManager) {
        val params = Bundle(data)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    fun logAdjustEvent(eventName: String) {
        analytics().logEvent(eventName, Bundle())
    }

    private fun analytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(CustomApplication_.getInstance())

    /** The shared notifier, as the callers that reach it through ChannelNotifier.shared ask for it. */
    object Shared {
        fun instance(): ChannelNotifier = getInstance()
    }

    companion object {
        private val notifier by lazy { ChannelNotifier() }

        @JvmStatic
        fun getInstance(): ChannelNotifier = notifier

        val shared: Shared
            get() = Shared
    }
}
