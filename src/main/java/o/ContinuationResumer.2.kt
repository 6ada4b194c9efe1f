package o

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Completion handler that resumes [continuation] with the final state of the watched job:
 * with its failure cause, or else with its unwrapped result value.
 */
internal class ContinuationResumer<T>(
    private val continuation: AwaitContinuation<T>
) : JobCompletionHandler() {

    override fun onComplete(cause: Throwable?) {
        val state = watchedJob().currentState()
        if (DebugChecks.assertionsEnabled() && state is PendingState) {
            throw AssertionError()
        }
        if (state is FailedState) {
            continuation.resumeWithException(state.cause)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(StateValues.unwrap(state) as T)
        }
    }
}
