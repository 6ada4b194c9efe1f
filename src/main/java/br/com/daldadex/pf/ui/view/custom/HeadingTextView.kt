package br.com.daldadex.pf.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import o.`MediaSessionCompat$MediaSessionImplApi21$ExtraSession`
import o.`MediaSessionCompat$MediaSessionImplBase$1`
import o.onSetRating

class HeadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        installListener()
    }

    private fun installListener() {
        `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(this, HeadingDelegate())
    }

    class HeadingDelegate internal constructor() : onSetRating() {
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: `MediaSessionCompat$MediaSessionImplBase$1`?) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // Flag the node as a heading
            info?.values(true)
        }
    }
}
