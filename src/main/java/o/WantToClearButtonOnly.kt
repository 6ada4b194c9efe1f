package o

import android.view.View

class WantToClearButtonOnly internal constructor() : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.GradientDnsDTO("android.widget.Button")
    }
}
