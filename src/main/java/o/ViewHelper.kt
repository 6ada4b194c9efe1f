package o

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.view.ViewCompat

/**
 * Screen reader helpers of the screens: headings, click targets and where the reader's focus goes.
 */
object ViewHelper {

    // A screen reader runs: accessibility is on with touch exploration.
    @JvmStatic
    fun isActive(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager? ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }

    @JvmStatic
    fun markHeading(view: View?, heading: Boolean) {
        if (view == null) {
            return
        }
        ViewCompat.setAccessibilityHeading(view, heading)
    }

    // The screen's title is read as a heading.
    @JvmStatic
    fun prepareHeading(view: View?) {
        markHeading(view, true)
    }

    // Back on the screen, the reader starts again at its title.
    @JvmStatic
    fun resumeHeading(view: View?) {
        focus(view)
    }

    // The reader starts at this view (the screen's header).
    @JvmStatic
    fun applyTo(view: View?) {
        focus(view)
    }

    // A layout that acts on a tap: the reader announces it as a button.
    @JvmStatic
    fun markTarget(view: View?) {
        AccessibilityUtils.markAsButton(view)
    }

    // Moves the screen reader's focus to the view now.
    @JvmStatic
    fun focus(view: View?) {
        AccessibilityUtils.focus(view)
    }
}
