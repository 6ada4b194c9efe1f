/*
 * Hook that AccessibilityDelegateDecorated calls after its default handling; implementations must
 * supply node info, while event handling is optional.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.accessibility

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

interface AccessibilityDelegateDecorator {

    fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfo
    )

    // No-op by default.
    fun sendAccessibilityEventUnchecked(host: View, event: Int) {
    }
}
