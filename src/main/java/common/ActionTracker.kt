package common

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

/** Reports the user's actions (taps, swipes, links) to Firebase Analytics. */
object ActionTracker {

    /** Reports the action named action in the flow (or label) flow. */
    @JvmStatic
    fun trackAction(action: String, flow: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, action)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, flow)
        Analytics.log(null, FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** Reports the action named by the constant action (its name in lower case), with params if given. */
    @JvmStatic
    @JvmOverloads
    fun track(action: Enum<*>, params: Map<String, *>? = null) {
        val bundle = Bundle()
        params?.forEach { (name, value) -> bundle.putString(name, value?.toString()) }
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, action.name.lowercase(Locale.ROOT))
        Analytics.log(null, FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }
}
