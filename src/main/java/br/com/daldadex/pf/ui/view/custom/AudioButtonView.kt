package br.com.daldadex.pf.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView
import o.getHref
import o.onScroll

// No-op listener used until a hold listener is set
private object HoldListenerDefault : onScroll<AudioButtonView, getHref> {
    override fun invoke(view: AudioButtonView): getHref {
        return getHref.GradientDnsDTO
    }
}

// No-op listener used until a release listener is set
private object ReleaseListenerDefault : onScroll<AudioButtonView, getHref> {
    override fun invoke(view: AudioButtonView): getHref {
        return getHref.GradientDnsDTO
    }
}

class AudioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ButtonIconView(context, attrs) {

    private var holdListener: onScroll<in AudioButtonView, getHref> = HoldListenerDefault
    private var releaseListener: onScroll<in AudioButtonView, getHref> = ReleaseListenerDefault
    private var isHolding = false

    fun setHoldTouchListener(listener: onScroll<in AudioButtonView, getHref>) {
        holdListener = listener
    }

    fun setReleaseTouchListener(listener: onScroll<in AudioButtonView, getHref>) {
        releaseListener = listener
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                holdListener.invoke(this)
                isHolding = true
                return true
            }
            MotionEvent.ACTION_UP -> {
                // A release only counts after a preceding press on this view
                if (isHolding) {
                    releaseListener.invoke(this)
                    isHolding = false
                    performClick()
                    return true
                }
            }
        }
        return false
    }
}
