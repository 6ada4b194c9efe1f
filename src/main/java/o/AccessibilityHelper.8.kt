package o

import android.os.Build
import android.os.Handler
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityHelper {

    fun requestFocusDelayed(view: View) {
        Handler().postDelayed({
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.sendAccessibilityEvent(8)
        }, 1000L)
    }

    fun applyHeading(view: View) {
        if (Build.VERSION.SDK_INT >= 28) {
            view.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.isHeading = true
                }
            })
        }
    }

    fun applyClassName(view: View, className: String) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        })
    }
}
