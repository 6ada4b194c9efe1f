/*
 * Sends analytics events to ActionDispatcher.instance, passing the activity's ConnectivityManager
 * along with each event. Both overloads catch UninitializedPropertyAccessException from that call
 * and log a message instead of letting it propagate.
 */
package support

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle

object WireAnalytics {

    /**
     * Builds a one-entry bundle keyed by key.key, and reuses value.value as the event label.
     */
    fun trackEvent(activity: Activity, key: AnalyticsKey, value: AnalyticsValue) {
        val bundle = Bundle()
        bundle.putString(key.key, value.value)
        try {
            ActionDispatcher.instance.trackEvent(
                activity = activity,
                eventLabel = value.value,
                bundle = bundle,
                connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            ErrorLogger.logError("Ocorreu um erro ao disparar o analytics")
        }
    }

    /**
     * The caller supplies the label and bundle as they are. The activity is used only to look up
     * the connectivity service and is not passed to the dispatcher.
     */
    fun trackEvent(activity: Activity, analyticsLabel: String, bundle: Bundle) {
        try {
            ActionDispatcher.instance.trackEvent(
                eventLabel = analyticsLabel,
                bundle = bundle,
                connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            )
        } catch (e: UninitializedPropertyAccessException) {
            ErrorLogger.reportError("Ocorreu um erro ao disparar o analytics")
        }
    }
}
