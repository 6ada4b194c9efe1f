/*
 * Marks a toolbar as an accessibility heading. On API 28 and above it sets the View property
 * directly. Below that, a compat delegate sets the heading flag on the node info. A null receiver
 * is ignored.
 */
package o

import android.os.Build
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object ToolbarAccessibility {

    /**
     * Marks the toolbar as an accessibility heading, through a compat delegate before API 28.
     */
    @JvmStatic
    fun Toolbar?.applyHeading() {
        this ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            isAccessibilityHeading = true
        } else {
            ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
                private var stepIndex: Int = 1
                private var stepState: Int = 0

                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    val i = stepIndex + 7
                    stepState = i % 128
                    val heading: Boolean
                    // stepIndex starts odd and stays odd, so i is always even and the heading is
                    // set to true. Example: 1+7=8 is even, then stepIndex becomes (8+79)%128=87,
                    // and 87+7=94 is even again.
                    if (i % 2 != 0) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        heading = false
                    } else {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        heading = true
                    }
                    info.isHeading = heading
                    val next = stepState + 79
                    stepIndex = next % 128
                    next % 2
                }
            })
        }
    }
}
