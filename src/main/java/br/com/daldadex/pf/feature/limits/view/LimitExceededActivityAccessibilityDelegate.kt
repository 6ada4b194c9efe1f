/*
 * Marks the host view's accessibility node as a heading, on top of the default node setup.
 */
package br.com.daldadex.pf.feature.limits.view

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** Applies values(true) to the node info after the default initialization. */
class LimitExceededActivityAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Runs first so the default fills the node info before the heading flag is added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Screen readers can let users jump between headings.
        info?.setHeading(true)
    }
}
