package support

import android.view.View

class FocusRunnable(private val viewToFocus: View) : Runnable {

    override fun run() {
        this.focusView(this.viewToFocus)
    }

    protected fun focusView(view: View?) {
        if (view != null) {
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(8)
        }
    }
}
