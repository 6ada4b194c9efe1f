package common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import br.com.daldadex.pf.CustomApplication_
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports the screens that show to Firebase Analytics and keeps which activity is being tracked
 * (from track(activity) until stop()).
 */
class ScreenTracker(context: Context) {

    private val context: Context = context.applicationContext ?: context

    /** The activity whose screen was last tracked, until stop(). */
    val current: Activity? get() = currentRef?.get()

    private var currentRef: java.lang.ref.WeakReference<Activity>? = null

    /** Reports the page pageName, showing the title title. */
    fun track(pageName: String, title: String?) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, title)
        Analytics.log(context, FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** Reports the page pageName with the given parameters (each value as text). */
    fun trackState(pageName: String, params: Map<String, *>?) {
        val bundle = Bundle()
        params?.forEach { (name, value) -> bundle.putString(name, value?.toString()) }
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        Analytics.log(context, FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /** Reports the screen of activity (named by its title, else its class) and tracks it until stop(). */
    fun track(activity: Activity) {
        currentRef = java.lang.ref.WeakReference(activity)
        val name = activity.title?.toString()?.takeIf { it.isNotEmpty() } ?: activity.javaClass.simpleName
        AnalyticsTracker.trackState(activity, Bundle(), name)
    }

    /** Ends the tracking of the current activity. */
    fun stop() {
        currentRef = null
    }

    companion object {
        private var instance: ScreenTracker? = null

        /** The tracker of the application. */
        @JvmStatic
        @Synchronized
        fun getInstance(): ScreenTracker =
            instance ?: ScreenTracker(CustomApplication_.getInstance()).also { instance = it }

        /** Reports the page pageName in section of the app. */
        @JvmStatic
        fun trackScreen(pageName: String, section: String) {
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, section)
            Analytics.log(null, FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }
    }
}
