/*
 * Accessibility delegate for a view inside a NestedScrollView. When the view gains accessibility
 * focus, the scroll view jumps to its top. The node is reported with Button's class name, so
 * services present the view as a button.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.core.widget.NestedScrollView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ButtonScrollDelegate internal constructor(private val scrollView: NestedScrollView) : AccessibilityDelegateCompat() {

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            scrollView.fullScroll(View.FOCUS_UP)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName(Button::class.java.name)
    }
}
