/*
 * Animates a ProgressBar toward a target value. Each frame interpolates from the value of the
 * previous frame and sets the bar's progress, truncated to Int.
 */
package o

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressAnimation(private val bar: ProgressBar, private var from: Float, private var to: Float) : Animation() {

    private var current: Float = 0.toFloat()

    init {
        current = 0.0F
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        current = from + (to - from) * interpolatedTime
        bar.progress = current.toInt()
        // Because from advances each frame, the next step starts from here. From 0 to 100, t = 0.5
        // gives 50, then t = 0.6 gives 50 + 50 × 0.6 = 80.
        from = current
    }

    /**
     * Takes effect on the next frame, which heads for the new target from the current value.
     */
    fun setTarget(to: Float) {
        this.to = to
    }
}
