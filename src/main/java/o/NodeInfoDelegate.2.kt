/*
 * Runs the parent's accessibility node-info setup, then calls values(true) on the info unless it
 * is null.
 */
package o

import android.view.View

class NodeInfoDelegate : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(host: View?, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.values(true)
    }
}
