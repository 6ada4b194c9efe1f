/*
 * Wraps a lambda in getDataSetCount that, when invoked, passes the view and a localized string to
 * observe.Data, then sends a TYPE_VIEW_FOCUSED accessibility event from that view.
 */
package o

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent

object JourneyActivity {
    @JvmStatic
    fun Data(activity: Activity, view: View): getDataSetCount = getDataSetCount {
        Data(view, activity)
    }

    private fun Data(view: View, activity: Activity) {
        observe.Data(
                view,
                activity.getString(BiometryValidationRequest.Phones.qrcode_receive_create_qr_code_tooltip_accessibility_collected)
        )
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
}
