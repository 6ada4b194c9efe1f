/*
 * Installs an accessibility delegate on a TextView so that its node info reports the view as a
 * heading, in addition to the standard data the default delegate fills in.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

object AccessibilityLabels {
    private var flowIndex: Int = 1
    private var flowState: Int = 0

    /**
     * Marks the TextView as an accessibility heading.
     */
    @JvmStatic
    fun TextView.decorate() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            private var stepState: Int = 0
            private var stepIndex: Int = 1

            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                var i = stepIndex + 41
                stepState = i %  128
                i % 2
                // The default implementation runs first to fill in the standard node data, and the
                // heading flag is then set on that same info object.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isHeading = true
                i = stepIndex + 17
                stepState = i %  128
                i % 2
            }
        })
        // These object-level counters stay within 0..127 and nothing in the delegate reads them.
        val next: Int = flowState + 117
        flowIndex = next % 128
        next % 2
    }
}
