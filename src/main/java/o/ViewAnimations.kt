package o

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fade animations of the screens' views.
 */
object ViewAnimations {
    private const val DEFAULT_DURATION = 300L

    // Fades the view in.
    @JvmStatic
    fun animate(view: View?) {
        if (view == null) {
            return
        }
        animateAlpha(view, 0f, 1f, DEFAULT_DURATION)
    }

    // Fades the group's children in one after another within durationMillis.
    @JvmStatic
    fun animateGroup(group: ViewGroup?, durationMillis: Long) {
        if (group == null || group.childCount == 0) {
            return
        }
        val step = durationMillis / group.childCount
        for (index in 0 until group.childCount) {
            val child = group.getChildAt(index)
            child.alpha = 0f
            child.animate().alpha(1f).setStartDelay(step * index).setDuration(step).start()
        }
    }

    @JvmStatic
    fun animateAlpha(view: View?, from: Float, to: Float, durationMillis: Long) {
        if (view == null) {
            return
        }
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(durationMillis).start()
    }

    // Fades the view in (show) or out after delayMillis; a hidden view stays hidden when the animation ends.
    @JvmStatic
    fun animateView(
        context: Context?,
        view: View?,
        show: Boolean,
        durationMillis: Long,
        delayMillis: Long,
        listener: Animation.AnimationListener?
    ) {
        if (view == null) {
            return
        }
        val animation = if (show) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        animation.duration = durationMillis
        animation.startOffset = delayMillis
        animation.fillAfter = !show
        if (listener != null) {
            animation.setAnimationListener(listener)
        }
        if (show) {
            view.visibility = View.VISIBLE
        }
        view.startAnimation(animation)
    }

    // Fades the view out, applies the change and fades it back in.
    @JvmStatic
    fun <T : View> animateChange(view: T?, change: (T) -> Unit) {
        if (view == null) {
            return
        }
        view.animate().alpha(0f).setDuration(DEFAULT_DURATION / 2).withEndAction {
            change(view)
            view.animate().alpha(1f).setDuration(DEFAULT_DURATION / 2).start()
        }.start()
    }
}
