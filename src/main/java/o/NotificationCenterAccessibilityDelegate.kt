package o

import android.view.View

// Announces the decorated view as a heading to accessibility services.
class NotificationCenterAccessibilityDelegate internal constructor() : AccessibilityDelegateBase() {

    override fun onInitializeAccessibilityNodeInfo(aReminderJobId: View, exportListener: AccessibilityNodeInfoWrapper?) {
        super.onInitializeAccessibilityNodeInfo(aReminderJobId, exportListener)
        exportListener?.setHeading(true)
    }
}
