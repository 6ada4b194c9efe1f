package support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

object AnalyticsTracker {

    fun trackPage(
        activity: Activity,
        pageName: String,
        extras: HashMap<String, String>
    ) {

        var bundle = Bundle()
        for (item in extras.entries) {
            bundle.putString(item.key, item.value.toString())
        }
        try {
            ChannelNotifier.shared.instance()
            ChannelNotifier.shared.instance().logScreenView(
                activity, pageName, bundle, activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            AppLog.warning("Ocorreu um erro ao disparar o analytics")
        }
    }

    fun trackEvent(
        activity: Activity,
        eventLabel: String,
        extras: HashMap<String, String>
    ) {

        val bundle = Bundle()
        for (item in extras.entries) {
            bundle.putString(item.key, item.value.toString())
        }
        try {
            ChannelNotifier.shared.instance()
            ChannelNotifier.shared.instance().logEvent(
                eventLabel, bundle, activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            AppLog.error("Ocorreu um erro ao disparar o analytics")
        }
    }

}
