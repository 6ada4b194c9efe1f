/*
 * Adapts a Kotlin lambda to Android's Animation.AnimationListener so the caller reacts only when
 * an animation ends.
 */
package support

import android.view.animation.Animation

class AnimationEndListener(private val function: (Animation) -> Unit) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        function(animation)
    }

    override fun onAnimationStart(animation: Animation) {}
}
