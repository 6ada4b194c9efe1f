package com.daldadex.sdk.android.voxel.component.widget.message

import android.view.View
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

/**
 * An accessibility delegate that reads the view as a button.
 */
class ButtonDescriber internal constructor(private val description: CharSequence) : onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(view: View?, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
        // The base fills the node first. A null info skips the extra values below.
        super.onInitializeAccessibilityNodeInfo(view, info)
        info?.GradientDnsDTO("android.widget.Button")
        // The label is the description plus ", editar"; for example "Name" becomes "Name, editar".
        info?.BaseActivity("$description, editar")
    }
}
