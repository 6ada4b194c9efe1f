/*
 * Marks a view's accessibility node as a heading, so screen readers can treat the decorated view
 * as a section title.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Announces the decorated view as a heading to accessibility services.
class NotificationCenterAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(aReminderJobId: View, exportListener: AccessibilityNodeInfoCompat) {
        // The default node setup runs first, and the heading flag is added on top of it.
        super.onInitializeAccessibilityNodeInfo(aReminderJobId, exportListener)
        exportListener.setHeading(true)
    }
}
