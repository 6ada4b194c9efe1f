package o

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation

/**
 * Animates a view's layout height from one value to another (the warning banners shrink to 1px with it).
 * A collapsing animation speeds up towards its end; otherwise it slows down. Visibility is left alone.
 */
class HeightAnimation(private val view: View) : Animation() {

    private var fromHeight = 0
    private var toHeight = 0

    init {
        interpolator = DecelerateInterpolator()
    }

    fun setCollapsing(collapsing: Boolean) {
        interpolator = if (collapsing) AccelerateInterpolator() else DecelerateInterpolator()
    }

    fun setHeights(from: Int, to: Int) {
        fromHeight = from
        toHeight = to
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height = fromHeight + ((toHeight - fromHeight) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
