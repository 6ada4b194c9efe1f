/*
 * PublisherAdRequest holds a nested Builder and three static helpers that run a
 * continuation-taking block directly on the calling thread. The first wraps the given
 * continuation, brackets the call with saved and restored context state, and resumes the wrapped
 * continuation with the block's value or failure unless the block suspended. The other two call
 * requested.BaseActivity() first, run the block with requested as its continuation, and then feed
 * the outcome back through requested.BaseActivity(result) to get a state. That state decides
 * whether they return the suspension marker, throw, or return the unwrapped value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PublisherAdRequest {
    class Builder : onVideoMute<SchedulerTask>(false)

    companion object {
        // Runs the block in the current thread and resumes the continuation with its result unless it suspended
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <R, T> GradientCard1(
            listener: Function2<in R, in addToQueue<in T>, out Any?>,
            receiver: R,
            queue: addToQueue<in T>
        ) {
            // The same wrapped object is both passed to the block and resumed afterwards, so both
            // paths complete through one continuation.
            val probedQueue = getDFSHashMap.Data(queue)
            val result: Any? = try {
                val context = queue.context
                // The prior state is saved so that the finally block can restore it even when the
                // block throws, before the catch resumes with the failure.
                val previousState = onAdRendered.GradientCard1(context, null)
                try {
                    (listener as Function2<R, addToQueue<in T>, Any?>).invoke(receiver, probedQueue)
                } finally {
                    onAdRendered.GradientCard0(context, previousState)
                }
            } catch (e: Throwable) {
                // The return stops execution from reaching the resume below, so the continuation
                // is resumed only once.
                probedQueue.resumeWith(DeviceProductModel.GradientDnsDTO(ResultChecks.throwOnFailure(e)))
                return
            }
            // A suspended block resumes the continuation later by itself, so resuming here would
            // complete it twice.
            if (result !== COROUTINE_SUSPENDED) {
                probedQueue.resumeWith(DeviceProductModel.GradientDnsDTO(result))
            }
        }

        // Runs the block in the current thread and returns its completed state, or the suspension marker
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> Data(
            requested: getCustomControlsRequested<in T>,
            receiver: R,
            listener: Function2<in R, in addToQueue<in T>, out Any?>
        ): Any? {
            requested.BaseActivity()
            val result: Any? = try {
                val queue = requested as addToQueue<in T>
                (listener as Function2<R, addToQueue<in T>, Any?>).invoke(receiver, queue)
            } catch (e: Throwable) {
                // Wrapping the failure lets it go through the same state transition as a normal
                // value instead of escaping early.
                FailedResult(e)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = requested.BaseActivity(result)
            // This marker from the transition is reported to the caller as suspension, just like a
            // suspending block.
            if (state === forAppInstallAd.GradientCard0) {
                return COROUTINE_SUSPENDED
            }
            if (state is FailedResult) {
                val cause = state.GradientCard1
                val queue = requested.GradientDnsDTO
                // The cause is rethrown as is, unless CctBackendFactory.Data() is true and the
                // queue is a TextChangeDelegate, in which case it is first passed through
                // setClickToExpandRequested.
                throw if (CctBackendFactory.Data() && queue is TextChangeDelegate)
                    setClickToExpandRequested.GradientDnsDTO(cause, queue) else cause
            }
            return forAppInstallAd.GradientDnsDTO(state)
        }

        // Like Data, but a timeout raised by this same coroutine does not rethrow unless the block itself failed
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> GradientCard1(
            requested: getCustomControlsRequested<in T>,
            receiver: R,
            listener: Function2<in R, in addToQueue<in T>, out Any?>
        ): Any? {
            requested.BaseActivity()
            val result: Any? = try {
                val queue = requested as addToQueue<in T>
                (listener as Function2<R, addToQueue<in T>, Any?>).invoke(receiver, queue)
            } catch (e: Throwable) {
                FailedResult(e)
            }
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            val state = requested.BaseActivity(result)
            if (state === forAppInstallAd.GradientCard0) {
                return COROUTINE_SUSPENDED
            }
            if (state is FailedResult) {
                val e = state.GradientCard1
                // For example, if the state holds a timeout raised for requested itself and the
                // block returned 5, nothing is thrown here and 5 is returned below.
                if (e !is TimeoutCancellationException || e.coroutine !== requested) {
                    val cause = state.GradientCard1
                    val queue = requested.GradientDnsDTO
                    throw if (CctBackendFactory.Data() && queue is TextChangeDelegate)
                        setClickToExpandRequested.GradientDnsDTO(cause, queue) else cause
                }
                // If the block itself threw, that exception is rethrown instead of the timeout.
                if (result is FailedResult) {
                    val cause = result.GradientCard1
                    val queue = requested.GradientDnsDTO
                    throw if (CctBackendFactory.Data() && queue is TextChangeDelegate)
                        setClickToExpandRequested.GradientDnsDTO(cause, queue) else cause
                }
                // This returns the block's own result rather than the unwrapped state.
                return result
            }
            return forAppInstallAd.GradientDnsDTO(state)
        }
    }
}
