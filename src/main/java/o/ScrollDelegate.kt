/*
 * Accessibility delegate that smoothly scrolls a NestedScrollView whenever its host view receives
 * accessibility focus.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.core.view.AccessibilityDelegateCompat

class ScrollDelegate internal constructor(private val scrollView: NestedScrollView) : AccessibilityDelegateCompat() {

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            // The target y is the scroll view's bottom edge in its parent's coordinates, not the
            // height of its content.
            scrollView.smoothScrollTo(0, scrollView.bottom)
        }
    }
}
