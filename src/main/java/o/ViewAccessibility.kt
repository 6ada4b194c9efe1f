package o

import android.os.Build
import android.view.View

object ViewAccessibility {
    @JvmStatic
    fun setHeading(view: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.isAccessibilityHeading = true
        } else {
            `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view!!, object : onSetRating() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: `MediaSessionCompat$MediaSessionImplBase$1`
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.values(true)
                }
            })
        }
    }

}
