package app

import android.view.View

object SlideInAnimator {

    // Shows the view and slides it up from 300 px below its place.
    fun slideIn(view: View) {
        view.visibility = View.VISIBLE
        val translateAnimation = android.view.animation.TranslateAnimation(
            android.view.animation.Animation.ABSOLUTE.toFloat(),
            android.view.animation.Animation.ABSOLUTE.toFloat(),
            300.toFloat(),
            android.view.animation.Animation.ABSOLUTE.toFloat()
        )
        translateAnimation.run {
            duration = 600
            fillAfter = true
        }
        view.startAnimation(translateAnimation)
    }
}
