package o

import android.view.View

class AutoTransition(private val viewToFocus: View?) : Runnable {

    override fun run() {
        focus(viewToFocus)
    }

    private fun focus(view: View?) {
        view?.let {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
            view.sendAccessibilityEvent(8)
        }
    }
}
