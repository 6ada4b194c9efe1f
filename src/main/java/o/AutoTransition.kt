/*
 * A Runnable that, when run, makes the given view focusable in touch mode, moves focus to it and
 * announces that focus to accessibility services; a null view is ignored.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityEvent

class AutoTransition(private val viewToFocus: View?) : Runnable {

    override fun run() {
        focus(viewToFocus)
    }

    private fun focus(view: View?) {
        view?.let {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
