/*
 * Runs simple view animations. collapse shrinks a view's height to zero over a given duration and
 * then hides it, while fadeIn and fadeOut animate alpha to 1 and 0. The object also keeps two
 * counters that its functions and init block update.
 */
package o

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.Transformation

object FragmentTabHost {
    private var counterA = 0
    private var counterB = 1

    init {
        val step = counterA + 11
        counterB = step % 128
        // throws NullPointerException for an even counter value
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun collapse(view: View, duration: Long) {
        // The height is read once, from the last measure pass, so the view should already be
        // measured.
        val viewHeight: Int = view.measuredHeight
        val anim = CollapseAnimation(view, viewHeight)
        anim.duration = duration
        anim.interpolator = FastOutSlowInInterpolator()
        view.startAnimation(anim)
        val step = counterA + 27
        counterB = step % 128
        // throws NullPointerException for an even counter value
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun fadeIn(view: View) {
        val step = counterA + 81
        counterB = step % 128
        // The ViewPropertyAnimator starts by itself on the next frame, with no start call needed.
        view.animate().alpha(1F)
        val next = counterA + 47
        counterB = next % 128
    }

    fun fadeOut(view: View) {
        val step = counterB + 77
        counterA = step % 128
        view.animate().alpha(0F)
        val next = counterA + 7
        counterB = next % 128
    }

    interface SavedState {

        fun save(tag: String, state: HashMap<String, String>)
        fun restore(state: String, hashMap: HashMap<String, String>)
    }

    class CollapseAnimation(private val view: View, private val height: Int) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, transformation: Transformation?) {
            // On the final frame the view becomes GONE instead of getting height 0.
            if (interpolatedTime == 1f) {
                this.view.visibility = View.GONE
            } else {
                // Height falls in step with interpolated time: a 200-pixel view at 0.25 gets 200 -
                // 50 = 150. requestLayout makes the new height take effect.
                this.view.layoutParams.height = height - (height * interpolatedTime).toInt()
                this.view.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }
}
