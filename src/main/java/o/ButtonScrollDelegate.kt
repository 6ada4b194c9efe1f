package o

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import androidx.core.widget.NestedScrollView

class ButtonScrollDelegate internal constructor(private val scrollView: NestedScrollView) : onSetRating() {

    override fun onPopulateAccessibilityEvent(host: View?, event: AccessibilityEvent?) {
        super.onPopulateAccessibilityEvent(host, event)
        if (event?.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            scrollView.CardSelected(View.FOCUS_UP)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(host: View?, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.GradientDnsDTO(Button::class.java.name)
    }
}
