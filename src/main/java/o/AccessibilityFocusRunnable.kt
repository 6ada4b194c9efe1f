/*
 * Moves focus onto the wrapped view when run, first making it focusable in touch mode, then
 * announcing the focus to accessibility services.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityEvent

class AccessibilityFocusRunnable(private val viewToFocus: View) : Runnable {

    override fun run() {
        focusView(viewToFocus)
    }

    fun focusView(view: View?) {
        if (view != null) {
            view.setFocusableInTouchMode(true)
            view.requestFocus()
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }


}
