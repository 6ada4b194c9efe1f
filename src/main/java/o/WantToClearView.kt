package o

import android.view.View

class WantToClearView internal constructor(private val anchor: View) : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.GradientCard0(this.anchor)
    }
}
