package app

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityHelper {

    /**
     * Apply accessibility with accessibility friendly experience when using A11Y features.
     * @param view is any UI widget used to set the A11Y heading property
     */
    fun applyHeading(view: View?) {
        if (view == null) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, HeadingDelegate())
        }
    }

    // Marks the host as a heading on API levels without View.setAccessibilityHeading
    class HeadingDelegate : AccessibilityDelegateCompat() {

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isHeading = true
        }
    }
}
