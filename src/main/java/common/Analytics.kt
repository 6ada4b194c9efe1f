package common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import br.com.daldadex.pf.CustomApplication_
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/**
 * Sends the app's screens, actions and events to Firebase Analytics. An event named by a constant
 * goes under the constant's name in lower case; calls made before the application exists are dropped.
 */
object Analytics {

    /** Reports that activity shows the screen named screenName (the activity's class name if null). */
    @JvmStatic
    fun trackScreen(activity: Activity, screenName: String?) {
        AnalyticsTracker.trackState(activity, Bundle(), screenName ?: activity.javaClass.simpleName)
    }

    /** Reports that the screen named by the constant screen shows. */
    @JvmStatic
    fun track(screen: Enum<*>) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, key(screen))
        log(null, FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** Reports the event named by the constant event, with params (each value as text) if given. */
    @JvmStatic
    @JvmOverloads
    fun trackEvent(event: Enum<*>, params: Map<String, *>? = null) {
        val bundle = Bundle()
        params?.forEach { (name, value) -> bundle.putString(name, value?.toString()) }
        log(null, key(event), bundle)
    }

    /** Reports the action on page, in section of the app. */
    @JvmStatic
    fun track(action: String, section: String, page: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, action)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, section)
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, page)
        log(null, FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** Reports that the app named appName was chosen on the screen of context. */
    @JvmStatic
    fun trackAppSelected(context: Context, appName: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, appName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.javaClass.simpleName)
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** Reports that the screen of context was closed. */
    @JvmStatic
    fun trackClose(context: Context) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, CLOSE)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.javaClass.simpleName)
        log(context, FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** Logs event with params through the Firebase instance of context (the application's if null). */
    @JvmStatic
    fun log(context: Context?, event: String, params: Bundle) {
        val target: Context = context ?: CustomApplication_.getInstance() ?: return
        FirebaseAnalytics.getInstance(target).logEvent(event, params)
    }

    private fun key(constant: Enum<*>): String = constant.name.lowercase(Locale.ROOT)

    private const val CLOSE = "close"
}
