/*
 * Adjusts what accessibility services report about views. The Runnable speaks a fixed message
 * through its view each time it runs, so it can be posted to a view or handler. The three nested
 * delegates rewrite node info so that a host view is reported as a checkbox, a heading or a
 * button. Each delegate acts on its own and only once it is attached to a view.
 */
package o

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityAnnouncer(viewToFocus: View, private val msg: String) : Runnable {
    private val view = viewToFocus

    override fun run() {
        announce(view, msg)
    }

    private fun announce(view: View?, s: String) {
        view?.announceForAccessibility(s)
    }

    class CheckBoxDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            // The default node info is filled in first, so the class name and action set here
            // override or extend it instead of being overwritten.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.CheckBox"
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_SELECTION)
        }
    }

    class SelectableDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            view: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(view, info)
            info.setHeading(true)
        }
    }

    class ButtonDelegate : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = "android.widget.Button"
        }
    }
}
