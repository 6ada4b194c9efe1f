/*
 * Accessibility delegate that moves input focus to its host view whenever node info is built for
 * that view.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.utils

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class FocusToViewDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        if ((info == null)) {
            return
        }
        // Called after the default node info is filled in, and again on every later
        // initialization, not only the first.
        host.requestFocus()
    }
}
