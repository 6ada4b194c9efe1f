package br.com.daldadex.pf.ui.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView

// No-op listener used until a hold listener is set
private object HoldListenerDefault : Function1<AudioButtonView, Unit> {
    override fun invoke(view: AudioButtonView): Unit {
        return Unit
    }
}

// No-op listener used until a release listener is set
private object ReleaseListenerDefault : Function1<AudioButtonView, Unit> {
    override fun invoke(view: AudioButtonView): Unit {
        return Unit
    }
}

class AudioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ButtonIconView(context, attrs) {

    private var holdListener: Function1<in AudioButtonView, Unit> = HoldListenerDefault
    private var releaseListener: Function1<in AudioButtonView, Unit> = ReleaseListenerDefault
    private var isHolding = false

    fun setHoldTouchListener(listener: Function1<in AudioButtonView, Unit>) {
        holdListener = listener
    }

    fun setReleaseTouchListener(listener: Function1<in AudioButtonView, Unit>) {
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
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled press (a parent took the gesture) ends the hold without a click
                if (isHolding) {
                    releaseListener.invoke(this)
                    isHolding = false
                }
            }
        }
        return false
    }
}
