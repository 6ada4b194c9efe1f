package o

import android.os.Build
import android.view.View
import android.widget.Button

/**
 * Helpers that change only what accessibility services are told about a view, not how it looks or
 * behaves.
 */
object AccessibilityHelper {

    fun applyHeading(view: View) {
        // isAccessibilityHeading added in api level 28
        if (Build.VERSION.SDK_INT >= 28) {
            view.isAccessibilityHeading = true
        } else {
            // Older versions lack the heading property, so a delegate sets the heading flag on the
            // node info instead.
            ViewAccessibility.setDelegate(view, HeadingDelegate())
        }
    }

    fun applyButtonDelegate(view: View?) {
        // A null view is ignored.
        if (view == null) {
            return
        }
        applyClassNameDelegate(view, Button::class.java)
    }

    /**
     * Reports the given class to accessibility services as the view's class name
     */
    private fun applyClassNameDelegate(view: View, buttonClass: Class<Button>) {
        ViewAccessibility.setDelegate(view, ClassNameDelegate(buttonClass))
    }
}
