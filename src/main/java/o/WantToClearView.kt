/*
 * Accessibility delegate that makes screen readers visit its host right after the anchor view
 * passed in at construction.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class WantToClearView internal constructor(private val anchor: View) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Only the traversal order changes; every other node property comes from the default
        // delegate.
        info.setTraversalAfter(this.anchor)
    }
}
