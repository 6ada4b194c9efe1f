package o

import android.view.View

/**
 * Marks the host view as a heading for accessibility services
 */
internal class HeadingDelegate : NodeInfoDelegate() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: NodeInfo
    ) {
        // The default node info is filled first, so the heading flag is added on top of it.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setHeading(true)
    }
}
