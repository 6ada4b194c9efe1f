package br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.LinearLayout
import shared.AnalyticsTracker
import shared.FadeAnimations
import shared.R
import shared.TrackingEvent

/**
 * Custom view para a animação da visualização da tag de débito automático
 */
internal class AutoDebitInvoiceView : LinearLayout {

    /**
     * Each constructor inflates the layout with attachToRoot true, so its children are added
     * directly to this LinearLayout.
     */
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.new_view_auto_debit_invoice, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.new_view_auto_debit_invoice, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.new_view_auto_debit_invoice, this, true)
    }

    private var animating = false
    private val animationListener = AnimationStateListener()


    /**
     * Control the visibility over this view
     * @param visible
     * True: make the view visible with animation and track the event
     * False: hide the view with animation
     */
    fun setAnimatedVisible(visible: Boolean) {
        if (visible) {
            startShowAnimation()
            // The event is tracked on every visible call, even when no fade starts.
            AnalyticsTracker.track(TrackingEvent.CARD_DASHBOARD_INVOICE_DEBIT_AUTOMATIC)
        } else {
            hideAnimation()
        }
    }

    private fun startShowAnimation() {
        // The fade runs when the view is not shown or a hide fade is still running. The show fade
        // gets no listener, so only the hide fade sets the animating flag.
        if (!isShown || animating) {
            animating = false
            FadeAnimations.fade(this, ANIMATION_DURATION_FADE)
        }
    }

    /**
     * Provide the animation to hide this view.
     */
    private fun hideAnimation() {
        // isShown is false if this view or any ancestor is not visible, so a view that is already
        // hidden is not faded again.
        if (isShown) {
            FadeAnimations.fade(this, ANIMATION_DURATION_FADE, animationListener)
        }
    }

    /**
     * Listen to state changes during the animation and update the animating property.
     */
    private inner class AnimationStateListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            animating = true
        }

        override fun onAnimationEnd(animation: Animation) {
            animating = false
        }

        override fun onAnimationRepeat(animation: Animation) {

        }
    }

    companion object {
        private const val ANIMATION_DURATION_FADE = 650
    }

}
