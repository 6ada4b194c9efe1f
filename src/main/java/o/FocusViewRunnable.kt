/*
 * Gives the wrapped view input focus when run and reports that focus to accessibility services.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityEvent

class FocusViewRunnable(private val viewToFocus: View) : Runnable {

    override fun run() {
        focusView(viewToFocus)
    }

    protected fun focusView(view: View?) {
        if (view != null) {
            // Without this, requestFocus can fail while the device is in touch mode.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
