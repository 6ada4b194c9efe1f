package o

import android.view.View

class WantToClearCheckable internal constructor(private val checked: Boolean?) : onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.GradientDnsDTO("android.widget.Button")
        if (this.checked == true) {
            info.GradientDnsDTO(131072)
            info.Data(true)
            info.GradientCard0(true)
        }
    }
}
