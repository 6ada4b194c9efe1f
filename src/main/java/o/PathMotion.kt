/*
 * Animation callbacks for start, integer progress updates, and end, with or without its Animator.
 */
package o

import android.animation.Animator

interface  PathMotion{

    fun onAnimationStart()

    fun setProgress(progress: Int)

    fun onAnimationEnd()

    fun onAnimationEnd(animator: Animator)

}
