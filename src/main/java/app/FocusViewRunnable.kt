/*
 * Runnable, posted by focusWithDelay, that makes a view focusable in touch mode, requests focus
 * for it and announces that focus to accessibility services.
 */
package app

import android.view.View
import android.view.accessibility.AccessibilityEvent

class FocusViewRunnable(private val viewToFocus: View) : Runnable {
    override fun run() {
        focus(viewToFocus)
    }


    private fun focus(view: View?) {
        view?.run {
            isFocusableInTouchMode = true
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
