package o

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** View animations of the search's cards. */
object Animations {

    /**
     * Fades [view] out over [duration] ms, starting after [startDelay] ms; at the end the view
     * keeps its space in the layout (invisible) when [keepSpace], else it leaves the layout (gone).
     * [listener] hears the animation, its end included.
     */
    @JvmStatic
    fun animateOut(view: View, duration: Long, startDelay: Long, keepSpace: Boolean, listener: Animator.AnimatorListener?) {
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onAnimationStart(animation)
                }

                override fun onAnimationCancel(animation: Animator) {
                    listener?.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    view.visibility = if (keepSpace) View.INVISIBLE else View.GONE
                    listener?.onAnimationEnd(animation)
                }
            })
            .start()
    }
}
