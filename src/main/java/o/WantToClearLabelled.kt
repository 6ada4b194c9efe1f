/*
 * Accessibility delegate that reports its host as a button and adds one custom action built from
 * the given index as its id and label as its text.
 */
package o

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class WantToClearLabelled internal constructor(private val index: Int, private val label: String?) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val collectionInfo = AccessibilityNodeInfoCompat.AccessibilityActionCompat(this.index, this.label)
        info.setClassName("android.widget.Button")
        // The action is added after the superclass call, so it extends the default action list
        // rather than replacing it.
        info.addAction(collectionInfo)
    }
}
