package br.com.daldadex.feature.pix.notification.features.pixnotification.view

import android.view.View
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.ObservableDialog
import o.onSetRating

class PixNotificationActivity {
    class NodeInfoDelegate
    internal constructor() : onSetRating() {
        override fun onInitializeAccessibilityNodeInfo(
            view: View?,
            nodeInfo: `MediaSessionCompat$MediaSessionImplBase$1`?
        ) {
            super.onInitializeAccessibilityNodeInfo(view, nodeInfo)
            nodeInfo?.values(true)
        }
    }

    class DialogListener
        internal constructor(private val activity: PixNotificationActivity) :
        ObservableDialog.Listener {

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
