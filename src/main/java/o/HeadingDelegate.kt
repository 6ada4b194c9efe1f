package o

import android.view.View
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

class HeadingDelegate internal constructor() : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.values(true)
    }
}
