package o

import android.view.View

class WantToClearLabelled internal constructor(private val index: Int, private val label: String?) : onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val collectionInfo = `MediaSessionCompat$MediaSessionImplBase$1`.GradientCard1(this.index, this.label)
        info.GradientDnsDTO("android.widget.Button")
        info.GradientCard0(collectionInfo)
    }
}
