/*
 * Accessibility delegate that reports its host as a button; only a checked value of false marks it
 * checkable but unchecked and adds the extra action.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class WantToClearUncheckable internal constructor(private val checked: Boolean?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName("android.widget.Button")
        // Null does not equal false here, so a null value leaves the node a plain button.
        if (this.checked == false) {
            info.addAction(131072)
            info.setCheckable(true)
            info.setChecked(false)
        }
    }
}
