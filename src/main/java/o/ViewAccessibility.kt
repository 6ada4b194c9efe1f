package o

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.AccessibilityDelegateCompat

object ViewAccessibility {
    @JvmStatic
    fun setHeading(view: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(view!!, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setHeading(true)
                }
            })
        }
    }

}
