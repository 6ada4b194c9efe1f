/*
 * Extends LottieAnimationView with two stored references, a frame list and an optional
 * AnimationManager, each replaced as a whole by its own setter.
 */
package com.daldadex.componentesui.lottie.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import support.AnimationManager

class ItauLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LottieAnimationView(context, attrs, defStyleAttr) {

    private var frames             : ArrayList<Any> = ArrayList()
    private var manager            : AnimationManager? = null

    /**
     * Null is accepted and drops any manager set earlier.
     */
    fun setManager(manager: AnimationManager?) {
        this.manager = manager
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes the caller makes to it
     * are seen through this field.
     */
    fun setFrames(frames: ArrayList<Any>) {
        this.frames = frames
    }
}
