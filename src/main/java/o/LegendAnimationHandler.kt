package o

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/**
 * The no-argument Handler binds to the constructing thread's Looper, so every frame runs there.
 */
class LegendAnimationHandler : Handler() {
    private lateinit var card: WeakReference<Animatable>
    private var target = 0f
    private var isUpdating = false
    private var hasDelayed = false
    private var frameDelay = 0L // tracks the current frameDelay.
    private var lastUptime: Long = 0 // tracks when the last timestamp was handled.
    private var duration: Long = 0
    private var remaining: Long = 0 // tracks how much time left for animation to complete.

    interface Animatable {
        var progress: Float
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        // The card is held weakly: once it is collected, this frame is dropped and no further
        // frame is scheduled.
        val card = card.get() ?: return

        // calculates time per frame, based on last frameTime.
        val prevProgress = card.progress
        val move = stepFor(prevProgress)

        // if value is larger than target, clamp animation end to target
        applyProgress(min((prevProgress + move), target))

        // keep animating until target, full progress or zero is reached
        if (!(card.progress >= target ||
                card.progress >= 1 ||
                (card.progress == 0f && target == 0f))
        ) {
            val moveDiff = card.progress - prevProgress
            sendEmptyMessageDelayed(0, delayFor(moveDiff, move))
        } else {
            reset()
        }
    }

    private fun reset() {
        resetTimes()

        // don't update since it's animation completes.
        isUpdating = false
        // Drops any queued frame so a finished animation cannot step again.
        removeMessages(0)
    }

    /**
     * Updates target.
     * If value was set programmatically, `isUpdating` is true to avoid canceling the animation.
     */
    fun setTarget(value: Float) {
        // A callback triggered by applyProgress echoes the value back; it is swallowed once
        // instead of moving the target.
        if (isUpdating) {
            isUpdating = false
            return
        }
        target = value
    }

    private fun applyProgress(value: Float) {
        val obj = card.get() ?: return

        isUpdating = true
        obj.progress = value
        isUpdating = false
    }

    private fun resetTimes() {
        frameDelay = MIN_DELAY.toLong()
        // -1 marks missing timing; a negative duration makes stepFor and delayFor use fixed
        // values.
        lastUptime = -1
        duration = -1
        remaining = -1
        hasDelayed = false
    }

    private fun stepFor(prevProgress: Float): Float {
        if (duration < 0) {
            return DEFAULT_STEP
        }

        val uptimeMillis = SystemClock.uptimeMillis()
        val timeDiff = uptimeMillis - lastUptime

        val newRemaining = duration - timeDiff
        // E.g. remaining 200, newRemaining 180: frameDelay 20, steps 9. Both floors of 1 keep
        // divisors non-zero.
        frameDelay = max((remaining - newRemaining), 1)
        remaining = newRemaining
        val steps = max(remaining / frameDelay, 1)

        return (target - prevProgress) / steps
    }

    private fun delayFor(moveDiff: Float, step: Float): Long = when {
        duration < 0 || moveDiff - step <= EPSILON -> MIN_DELAY.toLong()
        else -> {
            if (!hasDelayed) {
                hasDelayed = true
            }

            ((moveDiff - step) / step * frameDelay).toLong() + MIN_DELAY
        }
    }

    companion object {
        private const val EPSILON = 0.00001f

        private const val FAST_STEP = 0.03f

        private const val DEFAULT_STEP = 0.01f

        /**
         * minimum delay when animating.
         */
        private const val MIN_DELAY = 1
    }
}
