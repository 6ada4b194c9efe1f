package o

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

internal class SmoothScrollHandler(
    /**
     * target for performing smooth scrolling, held weakly to avoid a memory leak
     */
    private var target: WeakReference<ProgressTarget>
) : Handler() {
    private var targetValue = 0f
    private var hasStepped = false
    private var lastTime: Long = 0
    private var endTime: Long = 0
    private var stepCount: Long = 0
    private var remaining: Long = 0
    private var isUpdating = false
    private fun reset() {
        resetTimes()
        isUpdating = false
        removeMessages(0)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Once the target is collected, the message is dropped and nothing is rescheduled.
        val target = target.get()
            ?: // weak reference, avoid memory leak
            return
        val actualProgress = target.progress
        val stepSize = computeStep(actualProgress)
        // Clamping to targetValue means one step never passes the target.
        setProgress(min(actualProgress + stepSize, targetValue))
        val newProgress = target.progress
        // Stops when the target is reached, when progress hits 1, or when both progress and target
        // are 0. Otherwise the next step is scheduled.
        if (target.progress >= targetValue || target.progress >= 1f || target.progress == 0f && targetValue == 0f) {
            reset()
        } else {
            // calculate delay
            val diff = newProgress - actualProgress
            val delay = calcDelay(diff, stepSize)
            sendEmptyMessageDelayed(0, delay)
        }
    }

    fun setTarget(value: Float) {
        // check if the update is caused from inside this class, then we don't need to reset
        if (isUpdating) {
            isUpdating = false
        } else {
            targetValue = value
        }
    }

    /**
     * set new progress but remember, this is not a user update
     */
    private fun setProgress(progress: Float) {
        val target = target.get()
            ?: // weak reference, avoid memory leak
            return
        // The flag stays set only for the write itself.
        isUpdating = true
        target.progress = progress
        isUpdating = false
    }

    /**
     * reset time values
     */
    private fun resetTimes() {
        stepCount = BASE_DELAY.toLong()
        lastTime = -1L
        endTime = -1L
        remaining = -1L
        hasStepped = false
    }

    /**
     * compute the desired step size dependent on the current value
     */
    private fun computeStep(currentValue: Float): Float {
        // prepare defaults, our default step size will be this minimum rate
        var stepSize = MIN_RATE
        // check if we have already time values, then prepare to compute a step size based on the difference
        if (endTime >= 0) {
            val currentTime = SystemClock.uptimeMillis()
            // count steps
            val lastRemaining = remaining
            // Example: previous remaining 900, endTime 1000, 200 ms since lastTime. Remaining
            // becomes 800 and stepCount 100.
            remaining = endTime - (currentTime - lastTime)
            stepCount = max(lastRemaining - remaining, 1L)
            // compute dedicated step size
            stepSize = (targetValue - currentValue) / max(remaining / stepCount, 1L)
        }
        return stepSize
    }

    /**
     * compute the delay to wait until our next step
     */
    private fun calcDelay(diff: Float, stepSize: Float): Long {
        // without time values the base delay is used
        if (endTime >= 0) {
            val overshoot = diff - stepSize
            // Written as a negation so that a NaN overshoot also takes this branch.
            if (!(overshoot <= DELTA)) {
                if (!hasStepped) {
                    hasStepped = true
                }
                // stretch the delay by how far the change exceeded the step size
                return (overshoot / stepSize * stepCount).toLong() + BASE_DELAY
            }
        }
        return BASE_DELAY.toLong()
    }

    interface ProgressTarget {
        var progress: Float
    }

    companion object {
        private var BASE_DELAY = 1
        private var MIN_RATE = 0.01f
        private var DELTA = 1e-5f
        private const val rateStep = 0.03f
    }
}
