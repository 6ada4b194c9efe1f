/*
 * Bridges a lifecycle and a suspended coroutine. The observer waits for the event that brings the
 * lifecycle up to a target state, then runs a block and resumes the continuation with the block's
 * outcome. Both ending branches unregister the observer before resuming, so later lifecycle events
 * no longer reach it.
 */
package o

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Observer that removes itself and resumes [downloadRequest] with the result of
 * [handleFailure] once the lifecycle reaches [handleComplete], or fails it with
 * LifecycleDestroyedException when the lifecycle is destroyed first.
 */
class LifecycleAwaiter<T>(
    private val downloadRequest: CancellableContinuation<T>,
    private val lifecycleOwner: Lifecycle,
    private val handleFailure: () -> T,
    private val handleComplete: Lifecycle.State
) : LifecycleEventObserver {


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val step = flowOffset + 113
        flowCounter = step % 128
        // Event.upTo maps CREATED, STARTED and RESUMED to ON_CREATE, ON_START and ON_RESUME; for
        // example, a target of STARTED matches on ON_START. For INITIALIZED or DESTROYED it
        // returns null, so this branch never matches and only ON_DESTROY ends the wait.
        if (event == Lifecycle.Event.upTo(handleComplete)) {
            val branchStep = flowCounter + 75
            flowOffset = branchStep % 128
            // Unregistering first means an ON_DESTROY that arrives after the target event cannot
            // resume the continuation a second time.
            lifecycleOwner.removeObserver(this)
            // A throw from the block is turned into a failed Result, so the waiting coroutine
            // receives it and the lifecycle callback does not.
            val result: Result<T> = try {
                Result.success(handleFailure.invoke())
            } catch (e: Throwable) {
                Result.failure(e)
            }
            downloadRequest.resumeWith(result)
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // This is reached only when destruction comes before the target event, because a match
            // in the first branch has already removed this observer.
            lifecycleOwner.removeObserver(this)

            val exception: Throwable =
                androidx.lifecycle.LifecycleDestroyedException()
            (downloadRequest as Continuation<T>).resumeWith(Result.failure(exception))
        }
    }

    companion object {
        // Counters that steer the control flow of this class
        private var flowOffset = 0
        private var flowCounter = 1
        private var decodeTable = charArrayOf()
        private var decodeKey = -8469069629944785112L

        /**
         * Builds a string of [length] characters from [decodeTable], starting at [offset]
         * and mixing every character with [seed] and [decodeKey].
         */
        private fun decode(seed: Char, length: Int, offset: Int): String {
            val startStep = flowCounter + 73
            flowOffset = startStep % 128
            val chars = CharArray(length)
            var index = 0
            while (true) {
                if (index >= length) {
                    val decoded = String(chars)
                    val endStep = flowOffset + 23
                    flowCounter = endStep % 128
                    if (endStep % 2 == 0) {
                        throw NullPointerException()
                    }
                    return decoded
                }
                val loopStep = flowOffset + 13
                flowCounter = loopStep % 128
                if (loopStep % 2 != 0) {
                    chars[index] = (decodeTable[offset + index].code.toLong() xor (index * decodeKey) xor seed.code.toLong()).toInt().toChar()
                    index++
                    continue
                }
                chars[index] = ((decodeTable[offset * index].code.toLong() + index % decodeKey) or seed.code.toLong()).toInt().toChar()
                index += 36
            }
        }
    }
}
