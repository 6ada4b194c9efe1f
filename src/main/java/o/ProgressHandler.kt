/*
 * Moves a weakly held listener's progress toward a target through self-posted messages on the
 * creating thread's Looper. Each message adds a step capped at the target, then stops at the
 * target or 1 or reposts after a computed delay. setProgress changes the target except when the
 * listener echoes a value just written.
 */
package o

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

internal class ProgressHandler : Handler() {
    private lateinit var progressListener: WeakReference<ProgressListener>

    private var isNotifyingListener: Boolean = false
    private var target: Float = 0f

    // Parameters used to compute the best step to move the progress closer to the target
    private var deadline: Long = 0L
    private var currentSteps: Long = 0L
    private var lastStepUpTime: Long = 0L
    private var stepsLeft: Long = 0L
    private var hasDelayed = false

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (progressListener.get() == null) return
        val listener = progressListener.get()

        val current = listener?.getProgress()
        val step = current?.let { getStep(it) }

        if (current != null) {
            // step is non-null whenever current is; min keeps the write from overshooting the
            // target.
            val newProgress = min(current + step!!, target)
            notifyListener(newProgress)
        }

        val progress = listener!!.getProgress()
        val start = current!!
        if (isFinished(listener) || (listener.getProgress() == 0f && target == 0f)) {
            stop()
        } else if (step != null) {
            val delay = calculateDelay(progress - start, step)
            sendEmptyMessageDelayed(MSG_PROGRESS, delay)
        }
    }

    private fun stop() {
        resetParams()
        isNotifyingListener = false
        removeMessages(MSG_PROGRESS)
    }

    private fun isFinished(listener: ProgressListener): Boolean
        = listener.getProgress() >= target || listener.getProgress() >= 1f

    private fun resetParams() {
        // -1 means no deadline: steps become DEFAULT_STEP at 1 ms, so 0 to 1 takes about 100
        // messages.
        currentSteps = 1L
        lastStepUpTime = -1L
        deadline = -1L
        stepsLeft = -1L
        hasDelayed = false
    }

    private fun calculateDelay(diff: Float, step: Float): Long {
        if(deadline >= 0) {
            val error = diff - step
            // A change no larger than the planned step means no lag, so the next message follows
            // in 1 ms.
            if (error <= 0.00001f) {
                return 1L
            }

            if (!hasDelayed)
                hasDelayed = true

            // Example: step 0.01, diff 0.03, currentSteps 1 gives error 0.02, so 2 + 1 = 3 ms.
            val stepsLeftBasedOnDiff = ((error / step) * currentSteps).toLong()
            return stepsLeftBasedOnDiff + 1
        }
        return 1L
    }

    private fun getStep(current: Float): Float {
        if (deadline < 0) return DEFAULT_STEP

        val now = SystemClock.uptimeMillis()
        val elapsedTime = now - lastStepUpTime
        val oldTimeLeft = stepsLeft
        stepsLeft = deadline - elapsedTime

        // Remaining distance is split over stepsLeft/currentSteps slots, at least one.
        currentSteps = max(oldTimeLeft - stepsLeft, 1L)

        val stepsLeftMax = max(stepsLeft / currentSteps, 1L)
        return (target - current) / stepsLeftMax
    }

    internal fun setProgress(progressValue: Float) {
        // A call made from inside notifyListener only clears the flag, so the target stays.
        if (isNotifyingListener) {
            isNotifyingListener = false
        } else {
            target = progressValue
        }
    }

    private fun notifyListener(progress: Float) {
        if (progressListener.get() == null) return

        isNotifyingListener = true
        progressListener.get()!!.setProgress(progress)
        isNotifyingListener = false
    }

    interface ProgressListener {
        fun getProgress(): Float

        fun setProgress(progress: Float)
    }

    companion object {
        private const val MSG_PROGRESS = 0
        private const val DEFAULT_STEP = 0.01f
    }

}
