/*
 * Accessibility delegate that reports its host view as a heading, used by BaseActivity below API
 * 28.
 */
package br.com.daldadex.endereco.itau.endereco.app

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class HeaderAccessibilityDelegate internal constructor() : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Calling super first keeps the default node info before the heading flag is added.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isHeading = true
    }
}
