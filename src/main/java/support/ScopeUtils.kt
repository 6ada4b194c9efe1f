package support

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * When a key is in both contexts, the element from the given context replaces the one in this
 * scope.
 */
fun ScopedContext.plusContext(context: CoroutineContext): ScopedContext = ContextScope(coroutineContext + context)

/**
 * Returns `true` when the current [Job] is still active, or when the scope has no job.
 */
inline val ScopedContext.isScopeActive: Boolean get() = coroutineContext[Job]?.isActive ?: true

/* Returns a scope with the given context,
extended with a new job instance when the context has no job.
*/
fun ensureJob(context: CoroutineContext): ScopedContext {
    // An existing Job is reused, so cancelling the returned scope also cancels that job.
    return ContextScope(if (context[Job] != null) context else context + Job())
}

/**
 * Cancels current scope with optional cancellation [cause].
 * It throws [IllegalStateException] when the scope does not have a job in the context.
 */
fun ScopedContext.cancelScope(cause: CancellationException? = null) {
    val job = coroutineContext[Job] ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(cause)
}
