/*
 * Accessibility delegate that reports the host view under the name of the given Button class, so
 * services describe it as that class.
 */
package o

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class ClassNameDelegate(private val buttonClass: Class<Button>) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Set after super fills the node, so this name replaces any class name set there.
        info.setClassName(buttonClass.name)
    }
}
