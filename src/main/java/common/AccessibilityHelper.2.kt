package common

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityHelper {
    fun setAccessibilityDescription(view: View?, description: String?) {
        // A null view throws here.
        ViewCompat.setAccessibilityDelegate(view!!, DescriptionDelegate(description))
    }

    fun setAccessibilityHeading(view: View?) {
        // From API 28 the platform flag is used and a null view is ignored. Older versions fall
        // back to a delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.isAccessibilityHeading = true
        } else {
            // This replaces any delegate already on the view, including one set by
            // setAccessibilityDescription.
            ViewCompat.setAccessibilityDelegate(view!!, HeadingDelegate())
        }
    }

    class DescriptionDelegate(private val description: String?) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // super runs first so the default node info is filled before it is overridden.
            super.onInitializeAccessibilityNodeInfo(host, info)
            // This sets the announced role, not the content description. Null clears it.
            info.roleDescription = description
        }
    }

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
