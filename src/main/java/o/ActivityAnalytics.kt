/*
 * Reports analytics for an Activity, with a status string and a Bundle, as plain or screen events.
 */
package o

import android.app.Activity
import android.os.Bundle

interface ActivityAnalytics {
    fun logEvent(event: Activity, status: String, eventName: Bundle)

    fun logScreenEvent(event: Activity, status: String, eventName: Bundle)
}
