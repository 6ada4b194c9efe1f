/*
 * Fades a view in or out through the view's ViewPropertyAnimator, with duration and startDelay
 * given as Int milliseconds and widened to Long. The two variants differ only in what happens when
 * the animation ends. A fade-in forces alpha to 0 and the view to VISIBLE, then animates to 1; a
 * fade-out animates from the current alpha down to 0.
 */
package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Efeito de animação
 *
 */
object FadeAnimator {

    // Counters that are updated on every call and have no other effect.
    private var stateA = 0
    private var stateB = 1

    init {
        val i = stateA + 45
        stateB = i % 128
        val i1 = i % 2
    }

    /**
     * Attaches the caller's listener in both directions, replacing any listener left on the view's
     * animator.
     */
    fun animateAlpha(
        view: View,
        duration: Int,
        startDelay: Int,
        fadeIn: Boolean,
        listener: AnimatorListenerAdapter,
    ) {
        val i2 = stateA + 49
        stateB = i2 % 128
        val i3 = i2 % 2
        if (!fadeIn) {
            view.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(
                startDelay.toLong()
            ).setListener(listener).start()
        } else {
            val i4 = stateA + 45
            stateB = i4 % 128
            val i5 = i4 % 2
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(
                startDelay.toLong()
            ).setListener(listener).start()
        }
        val i6 = stateB + 105
        stateA = i6 % 128
        val i7 = i6 % 2
    }

    /**
     * On fade-out the view can be set to GONE once the animation ends; a fade-in attaches no
     * listener.
     */
    fun animateAlpha(
        view: View,
        duration: Int,
        startDelay: Int,
        fadeIn: Boolean,
        hideOnEnd: Boolean,
    ) {
        val i2 = stateB + 97
        stateA = i2 % 128
        val i = i2 % 2
        if (!fadeIn) {
            view.animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(
                startDelay.toLong()
            ).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (hideOnEnd) {
                        view.visibility = View.GONE
                    }
                }
            }).start()
            return
        }
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // Passing null is needed because animate() returns the same animator for a view, so a
        // hideOnEnd listener from an earlier fade-out would otherwise fire again and hide the
        // view.
        view.animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(
            startDelay.toLong()
        ).setListener(null).start()
        val i3 = stateA + 69
        stateB = i3 % 128
        val i4 = i3 % 2
    }
}
