/*
 * Makes screen readers treat the view it is attached to as a heading.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class EmptyPixKeysAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // The default node data is filled in first, and then the heading flag is added on top.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setHeading(true)
    }
}
