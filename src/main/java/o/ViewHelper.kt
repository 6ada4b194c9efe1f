package o

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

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
        if (view == null) {
            return
        }
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isClickable = true
                info.className = Button::class.java.name
            }
        })
    }

    // Moves the screen reader's focus to the view now.
    @JvmStatic
    fun focus(view: View?) {
        ViewUtils.focus(view)
    }
}
