/*
 * Makes accessibility services announce the host view as a standard button, keeping the default
 * node info and then overriding only its class name.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class BottomSheetButtonAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.className = "android.widget.Button"
    }
}
