/*
 * Makes accessibility services describe any view as a button by installing a delegate that
 * rewrites the class name in its accessibility node info.
 */
package o

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.AccessibilityDelegateCompat

object ButtonAccessibility {

    fun applyButtonClassName(view: View?) {
        // A null view is skipped without error.
        if (view == null) return
        setClassName(view, Button::class.java)
    }


    private fun setClassName(view: View, c: Class<Button>) {
        // This replaces any delegate already set on the view.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                // The default info is filled first, so only the class name differs.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = c.name
            }
        })
    }
}
