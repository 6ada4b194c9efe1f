/*
 * Extension helpers on View, compiled into a class named LisUse for Java callers.
 */
@file:JvmName("LisUse")

package o

import android.view.View
import android.view.animation.AnimationUtils
import android.view.accessibility.AccessibilityEvent

fun View.setVisible(visible: Boolean, useInvisible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else when (useInvisible) {
        true -> View.INVISIBLE
        false -> View.GONE
    }
}

fun View.loadingAnimation(animation: Int) {
    AnimationUtils.loadAnimation(context, animation)
        .apply {
            reset()
            // Inside apply, reset acts on the Animation, while clearAnimation and startAnimation
            // resolve to the View.
            clearAnimation()
            startAnimation(this)
        }
}

fun View.accessibilityFocus(): View {
    this.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    // Returning the view lets calls chain.
    return this
}
