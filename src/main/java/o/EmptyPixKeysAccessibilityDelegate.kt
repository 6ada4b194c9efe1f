package o

import android.view.View

class EmptyPixKeysAccessibilityDelegate : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View?,
        info: `MediaSessionCompat$MediaSessionImplBase$1`?
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info?.values(true)
    }
}
