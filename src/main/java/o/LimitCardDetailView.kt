/*
 * Contract for an app-info and tracking component: it reports app, device and environment details,
 * hears activity resume and pause, and accepts a dashboard, an enabled flag and page events.
 */
package o

import android.app.Activity

interface LimitCardDetailView {
    fun getVersionCode(): Int?
    fun getAppName(): String
    fun getAppVersion(): String
    fun getDeviceId(): String
    fun getPlatform(): String
    fun getChannel(): String
    fun getEnvironment(): String

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun setDashboard(afterShowingCaptureErrorModal: ToolBarCardDashboard)

    fun setEnabled(enabled: Boolean)

    fun trackPage(eventNameTraceManually: ProgressBarView, eventData: String? = null)
}
