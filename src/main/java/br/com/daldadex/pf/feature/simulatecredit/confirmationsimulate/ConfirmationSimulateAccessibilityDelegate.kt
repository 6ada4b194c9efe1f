/*
 * Reports the host view to accessibility services as a heading; the base call runs first so the
 * flag is set on top of the default node info.
 */
package br.com.daldadex.pf.feature.simulatecredit.confirmationsimulate

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ConfirmationSimulateAccessibilityDelegate internal constructor(): AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.setHeading(true)
    }
}
