/*
 * Moves input and accessibility focus to a view when the runnable runs. A null view is ignored.
 */
package support

import android.view.View
import android.view.accessibility.AccessibilityEvent

class FocusRunnable(private val viewToFocus: View) : Runnable {

    override fun run() {
        this.focusView(this.viewToFocus)
    }

    protected fun focusView(view: View?) {
        if (view != null) {
            // Allowing focus in touch mode lets requestFocus succeed while the user is touching
            // the screen.
            view.isFocusableInTouchMode = true
            view.requestFocus()
            // The focus event makes screen readers move to and announce the view.
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }
}
