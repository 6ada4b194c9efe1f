package o

import android.view.View

/**
 * Moves input and accessibility focus to a view once a screen shows its content; hands on to
 * [ViewAccessibility], which makes the view focusable and sends the focus event.
 */
object ViewFocusHelper {

    /** Makes [view] focusable, requests focus on it and announces it as focused. */
    @JvmStatic
    fun requestFocus(view: View) {
        ViewAccessibility.forceAndRequestFocus(view)
    }

    /** Makes [view] focusable and sends it the accessibility "view focused" event. */
    @JvmStatic
    fun sendFocusEvent(view: View) {
        ViewAccessibility.forceFocus(view)
    }
}
