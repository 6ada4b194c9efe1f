/*
 * Declares a request interface that exposes an HTTP request, its entries, elements, active state
 * and error, and can be copied with a GoogleConversionPing. Its nested Builder runs a coroutine
 * block under a time limit: runWithTimeout rejects non-positive limits, then setUpTimeout
 * schedules a timeout through the scheduler taken from the caller's continuation context, attaches
 * the returned handle to the task, and starts the block with the task as receiver and
 * continuation. A nested ErrorCode interface has its own copy, reporter, element and readiness
 * accessors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

interface AdRequest : BaseRequest {
    fun getRequest(): IHttpRequest

    fun getEntries(): List<RequestEntry>

    fun copyWith(ping: GoogleConversionPing): AdRequest

    fun isActive(): Boolean

    fun getError(): MissingStaticFieldNameException

    fun getElements(): Collection<RequestElement>

    object Builder {
        // Runs the listener under a time limit; a non-positive limit fails at once.
        @JvmStatic
        fun <T> runWithTimeout(timeMillis: Long, listener: Function2<in CoroutineScope, in Continuation<in T>, out Any?>, queue: Continuation<in T>): Any? {
            if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
            // A suspended result registers the caller's continuation with SuspendTracker before
            // COROUTINE_SUSPENDED is returned; any other result passes through unchanged.
            return setUpTimeout(TimeoutTask(timeMillis, queue), listener).also { result ->
                if (result === COROUTINE_SUSPENDED) SuspendTracker.onSuspended(queue)
            }
        }

        private fun <U, T : U> setUpTimeout(task: TimeoutTask<U, in T>, listener: Function2<in CoroutineScope, in Continuation<in T>, out Any?>): Any? {
            // The timeout is scheduled and its handle attached before the block starts.
            val handle = TransportBackendDiscovery.getScheduler(task.callback.context).scheduleTimeout(task.timeMillis, task, task.context)
            AdListener.attachHandle(task, handle)
            return PublisherAdRequest.startDirectly(task, task, listener)
        }

        @JvmStatic
        fun timeoutException(time: Long, intents: Job): TimeoutCancellationException {
            // For example, time 500 yields the message "Timed out waiting for 500".
            return TimeoutCancellationException("Timed out waiting for " + time + "", intents)
        }
    }

    interface ErrorCode : BaseErrorCode {
        fun copyWith(ping: GoogleConversionPing): ErrorCode
        fun getReporter(): AdWordsRemarketingReporter
        fun getElement(): RequestElement
        fun isReady(): Boolean
    }
}
