package o

import android.view.View

class WantToClearUncheckable internal constructor(private val checked: Boolean?) : onSetRating() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.GradientDnsDTO("android.widget.Button")
        if (this.checked == false) {
            info.GradientDnsDTO(131072)
            info.Data(true)
            info.GradientCard0(false)
        }
    }
}
