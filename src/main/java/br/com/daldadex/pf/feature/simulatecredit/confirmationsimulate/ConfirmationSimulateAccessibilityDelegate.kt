package br.com.daldadex.pf.feature.simulatecredit.confirmationsimulate

import android.view.View
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

class ConfirmationSimulateAccessibilityDelegate internal constructor(): onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View?,
        info: `MediaSessionCompat$MediaSessionImplBase$1`?
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.values(true)
    }
}
