/*
 * Animates views opening and closing by stepping their layout height, and counts a number into a
 * text view. expand measures the full height, zeroes the height and runs ExpandAnimation, which
 * scales height by interpolated time. collapse runs CollapseAnimation, which shrinks height from
 * the measured height toward zero. animateValue drives TextUpdateListener from a float
 * ValueAnimator.
 */
package o

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import java.text.DecimalFormat
import android.view.animation.Transformation

object TransitionSet {

    fun expand(view: View, duration: Int, listener: Animation.AnimationListener? = null) {
        // Measuring against the parent width lets wrapping content report its real height; with no
        // parent or a parent not yet laid out (width 0), the width is left unspecified.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.getMeasuredHeight()
        // Setting height 0 before making the view visible keeps it from showing at full size
        // before the first animation frame.
        view.getLayoutParams().height = 0
        view.setVisibility(View.VISIBLE)
        val animation = ExpandAnimation(view, targetHeight)
        animation.setDuration(duration.toLong())
        animation.setInterpolator(FastOutSlowInInterpolator())
        if (listener != null) {
            animation.setAnimationListener(listener)
        }
        view.startAnimation(animation)
    }

    fun animateValue(duration: Long, startDelay: Long, startValue: Float, endValue: Float, textView: TextView?): ValueAnimator {
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        valueAnimator.setDuration(duration)
        valueAnimator.setStartDelay(startDelay)
        valueAnimator.addUpdateListener(TextUpdateListener(textView))
        valueAnimator.start()
        return valueAnimator
    }

    private class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
        protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // Once finished the view goes back to WRAP_CONTENT (-2)
            this.view.getLayoutParams().height = if (interpolatedTime == 1.0f) -2
                else (this.targetHeight.toFloat() * interpolatedTime).toInt()
            this.view.requestLayout()
        }

        override
        public  fun willChangeBounds() = true
    }

    private class CollapseAnimation(private val view: View, private val startHeight: Int) : Animation() {
        protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // The last frame hides the view rather than setting height 0, so its layout height
            // keeps the last in-between value.
            if (interpolatedTime == 1.0f) {
                this.view.setVisibility(View.GONE)
            } else {
                val layoutParams: ViewGroup.LayoutParams = this.view.getLayoutParams()
                // For startHeight 200 at interpolated time 0.25, the height becomes 200 - 50 =
                // 150.
                layoutParams.height = this.startHeight - ((this.startHeight.toFloat() * interpolatedTime).toInt())
                this.view.requestLayout()
            }
        }

        override
        public  fun willChangeBounds() = true
    }

    fun collapse(view: View, duration: Int, listener: Animation.AnimationListener?) {
        // Uses the height from the last measure pass, so a view that was never measured starts
        // from 0.
        val initialHeight = view.getMeasuredHeight()
        val animation = CollapseAnimation(view, initialHeight)
        animation.setDuration(duration.toLong())
        if (listener != null) {
            animation.setAnimationListener(listener)
        }
        animation.setInterpolator(FastOutSlowInInterpolator())
        view.startAnimation(animation)
    }

    private class TextUpdateListener(private val textView: TextView?) : ValueAnimator.AnimatorUpdateListener {
        override
        public  fun onAnimationUpdate(animation: ValueAnimator) {
            if (this.textView != null) {
                // Nothing is written when textView is null, but the animator still runs.
                val decimalFormat: DecimalFormat = NumberFormats.decimal()
                this.textView.setText(decimalFormat.format(animation.getAnimatedValue()))
            }
        }
    }
}
