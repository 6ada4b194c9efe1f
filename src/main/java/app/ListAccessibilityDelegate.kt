/*
 * Accessibility delegate that runs the base node setup, then sets a flag on the node details when
 * they are non-null.
 */
package app

import android.view.View

class ListAccessibilityDelegate internal constructor() : BaseAccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View?,
        info: AccessibilityNodeDetails?
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.setFlag(true)
    }
}
