package o

import android.view.View
import android.widget.Button

object ButtonAccessibility {

    fun applyButtonClassName(view: View?) {
        if (view == null) return
        setClassName(view, Button::class.java)
    }


    private fun setClassName(view: View, c: Class<Button>) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = c.name
            }
        })
    }
}
