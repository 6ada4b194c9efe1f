/*
 * Builds a new view animation on each call, in translate and alpha variants. All of them wait 200
 * ms, then run with an accelerate-decelerate curve and leave no transformation behind when done.
 * The four public factories only choose values and pass them to the two private builders.
 */
package support

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

object ItemAnimations {

    @JvmStatic
    fun slideInDefault() = buildTranslate(
        fromY = 0f,
        toY = 0f,
        startOffset = 200L,
        duration = 300L,
        interpolator = AccelerateDecelerateInterpolator()
    )

    /**
     * fromY is a fraction of the view's own height, so 1f starts one height below the view's place
     * and slides up to rest at 0.
     */
    @JvmStatic
    fun slideIn(fromY: Float = 0f) = buildTranslate(
        fromY = fromY,
        toY = 0f,
        startOffset = 200L,
        duration = 300L,
        interpolator = AccelerateDecelerateInterpolator()
    )

    /**
     * With the default value, the fade ends 500 ms after start: a 200 ms offset plus a 300 ms
     * duration.
     */
    @JvmStatic
    fun fadeIn(duration: Long = 300L) = buildAlpha(
        fromAlpha = 0f,
        toAlpha = 1f,
        startOffset = 200L,
        duration = duration,
        interpolator = AccelerateDecelerateInterpolator()
    )

    @JvmStatic
    fun fadeOut() = buildAlpha(
        fromAlpha = 1f,
        toAlpha = 0f,
        startOffset = 200L,
        duration = 300L,
        interpolator = AccelerateDecelerateInterpolator()
    )

    private fun buildTranslate(
        startOffset: Long,
        fromY: Float,
        toY: Float,
        duration: Long,
        interpolator: Interpolator
    ) = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        0f,
        Animation.RELATIVE_TO_SELF,
        fromY,
        Animation.RELATIVE_TO_SELF,
        toY
    ).apply {
        this.startOffset = startOffset
        this.duration = duration
        this.interpolator = interpolator
        fillBefore = false
        // With fillAfter false the end state is not kept, so after fadeOut the view shows fully
        // opaque again unless the caller hides it.
        fillAfter = false
    }

    private fun buildAlpha(
        startOffset: Long,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        interpolator: Interpolator
    ): Animation = AlphaAnimation(
        fromAlpha,
        toAlpha
    ).apply {
        this.startOffset = startOffset
        this.duration = duration
        this.interpolator = interpolator
        fillBefore = false
        fillAfter = false
    }
}
