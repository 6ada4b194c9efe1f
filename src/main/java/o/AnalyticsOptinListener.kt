package o

import android.app.Activity
import java.io.Serializable

/**
 * Receives the analytics of the opt-in screens. The opt-in fragments carry it in their arguments
 * (so it is Serializable) and hand it to their view model, which reports the shown screen to it.
 */
interface AnalyticsOptinListener : Serializable {
    fun setActivity(activity: Activity)

    fun trackScreenView(activity: Activity)
}
