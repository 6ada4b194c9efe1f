package app

import android.view.View
import android.view.accessibility.AccessibilityEvent

// Moves focus to the given view and reports the focus change to accessibility services.
open class ViewFocusRunnable(private val viewToFocus: View) : Runnable {
    override fun run() {
        requestFocusOn(viewToFocus)
    }

    private fun requestFocusOn(view: View?) {
        view?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
