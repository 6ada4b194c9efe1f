package br.com.daldadex.pf.feature.limits.view

import android.view.View
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

/** Applies values(true) to the node info after the default initialization. */
class LimitExceededActivityAccessibilityDelegate internal constructor() : onSetRating() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // This is applied after super so the default setup cannot undo it. A null info is skipped.
        info?.values(true)
    }
}
