/*
 * Adds view animations: rotating an ImageView, and expanding or collapsing a view by rewriting
 * layoutParams.height and requesting layout on each frame. Expand measures its target height first
 * and ends on WRAP_CONTENT. Collapse starts from the current measured height and ends by hiding
 * the view.
 */
package o

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.ImageView

fun ImageView.rotate(afterAnimation: (ImageView) -> Unit, animationDuration: Long = 300, toDegrees: Float = 180F, fromDegrees: Float = 0F) {
    val animate = RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    animate.duration = animationDuration
    animate.interpolator = LinearInterpolator()
    animate.fillAfter = true
    startAnimation(animate)
    // afterAnimation runs as soon as startAnimation returns, not when the rotation ends; fillAfter
    // keeps the final angle.
    afterAnimation(this)
}


fun View.expandAnimation(duration: Int = 300, onAnimationStart: Animation.AnimationListener? = null) {
    clearAnimation()
    // Measuring against the parent's exact width gives wrapped content its real height. When the
    // parent width is 0, or the parent is not a View, the measure falls back to UNSPECIFIED.
    val parentWidth = (parent as? View)?.width ?: 0
    measure(
        if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val targetHeight = measuredHeight

    // Height starts at 0 before the view becomes visible, so it grows from nothing instead of
    // flashing at full size.
    layoutParams.height = 0
    visibility = View.VISIBLE

    val heightAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the height becomes WRAP_CONTENT so that later content changes
            // resize it. For example, targetHeight 200 at interpolatedTime 0.5 gives 100.
            this@expandAnimation.layoutParams.height =
                    if (interpolatedTime == 1f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
            this@expandAnimation.requestLayout()
        }

        override fun willChangeBounds(): Boolean = true
    }
    heightAnimation.duration = duration.toLong()
    heightAnimation.interpolator = FastOutSlowInInterpolator()
    onAnimationStart?.let { heightAnimation.setAnimationListener(it) }
    startAnimation(heightAnimation)
}

fun View.collapseAnimation(onAnimationEnd: Animation.AnimationListener? = null) {
    // Relies on an earlier measure. The last frame sets GONE and leaves layoutParams.height at its
    // last computed value.
    val initialHeight = measuredHeight

    val heightAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            if (interpolatedTime == 1f) {
                this@collapseAnimation.visibility = View.GONE
            } else {
                this@collapseAnimation.layoutParams.height =
                    initialHeight - (initialHeight * interpolatedTime).toInt()
                this@collapseAnimation.requestLayout()
            }
        }

        override fun willChangeBounds(): Boolean = true
    }

    heightAnimation.duration = 300
    heightAnimation.interpolator = FastOutSlowInInterpolator()
    onAnimationEnd?.let { heightAnimation.setAnimationListener(it) }
    startAnimation(heightAnimation)
}
