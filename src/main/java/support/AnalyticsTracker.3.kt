/*
 * Contract for analytics: initialize takes the Application, and screen views and named events
 * carry their parameters in a Bundle.
 */
package support

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface AnalyticsTracker {
    fun initialize(application: Application)
    fun trackScreen(activity: Activity, screenName: String, params: Bundle)

    fun track(eventName: String, params: Bundle)
}
