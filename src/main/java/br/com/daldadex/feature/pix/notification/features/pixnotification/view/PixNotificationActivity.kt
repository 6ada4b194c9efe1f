/*
 * Provides two nested helpers for an activity: an accessibility delegate that marks its view as a
 * heading whenever the view's node info is built, and a dialog listener that reports the dialog's
 * action to the activity it was built with and then dismisses the dialog.
 */
package br.com.daldadex.feature.pix.notification.features.pixnotification.view

import android.view.View
import o.ObservableDialog
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class PixNotificationActivity {
    class NodeInfoDelegate
    internal constructor() : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            view: View?,
            nodeInfo: AccessibilityNodeInfoCompat?
        ) {
            // The default setup runs first and the heading flag is added on top of it; a null
            // nodeInfo skips the flag through the safe call.
            super.onInitializeAccessibilityNodeInfo(view, nodeInfo)
            nodeInfo?.setHeading(true)
        }
    }

    class DialogListener
        internal constructor(private val activity: PixNotificationActivity) :
        ObservableDialog.Listener {

        // These values are shared by every listener instance; decodeStateB is never written here,
        // so onAction leaves decodeStateA at 83.
        companion object {
            private var decodeStateA = 1
            private var decodeStateB = 0
        }

        override fun onAction(dialog: ObservableDialog) {
            val first = decodeStateB + 39
            decodeStateA = first % 128
            this.activity.handleDialogAction()
            dialog.dismiss()
            val last = decodeStateB + 83
            decodeStateA = last % 128
            if (last % 2 != 0) {
                return
            }
            val fault = 85 / 0
        }
    }
}
