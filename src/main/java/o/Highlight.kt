/*
 * Makes a view announce itself to accessibility services as a Button by installing a delegate that
 * rewrites the node's class name.
 */
package o

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal object Highlight {
    
    fun highlight(view: View?) {
        // A null view is silently ignored.
        if (view == null) return
        applyHighlight(view, Button::class.java)
    }

    // Makes accessibility services report the view with the target's class name.
    private fun applyHighlight(
        view: View,
        target: Class<Button>
    ) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Default node data is filled in first, so only the class name is overridden.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = target.name
            }
        })
    }
}
