package common

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/** Focus helpers for views that screen readers move to. */
object FocusUtils {

    /** Sets the view's focusable mode (View.NOT_FOCUSABLE, View.FOCUSABLE or View.FOCUSABLE_AUTO). */
    @JvmStatic
    fun setFocusable(view: View, focusable: Int) {
        view.focusable = focusable
    }

    /** Moves the screen reader's focus to the view. */
    @JvmStatic
    fun requestAccessibilityFocus(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /** Whether moving the focus should wait: while a screen reader explores by touch, an immediate move would cut its reading. */
    @JvmStatic
    fun shouldDelayFocus(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
