/*
 * Wraps a caller's continuation in a job-backed coroutine so that final results go back to it. The
 * results are either dispatched through the continuation's interceptor or resumed in place on the
 * current thread. Each result state passes through CustomEventBanner.GradientDnsDTO before it
 * reaches completion. callerFrame links stack walking to the wrapped continuation.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Job

open class ContinuationResumer<T>(
    context: CoroutineContext,
    completion: Continuation<in T>
) : getBirthday<T>(context, true), TextChangeDelegate {

    /**
     * The cast is unchecked because of erasure; it only narrows the contravariant type so
     * resumeWith can take a T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val completion: Continuation<T> = completion as Continuation<T>

    protected final override fun aQ_(): Boolean = true

    // Resumes the wrapped continuation through its intercepted form.
    protected override fun GradientCard0(state: Any?) {
        isCustomControlsEnabled.GradientCard1(
            completion.intercepted(),
            CustomEventBanner.GradientDnsDTO(state, completion),
            null,
            2,
            null
        )
    }

    /**
     * Exposes completion as the caller frame only when it implements TextChangeDelegate; otherwise
     * this is null.
     */
    final override val callerFrame: TextChangeDelegate?
        get() = completion as? TextChangeDelegate

    final override fun getStackTraceElement(): StackTraceElement? = null

    // Resumes the wrapped continuation directly.
    protected override fun GradientCard1(state: Any?) {
        val queue = completion
        queue.resumeWith(CustomEventBanner.GradientDnsDTO(state, queue))
    }

    /**
     * Yields null when nothing is stored under that key; a non-null value that is not a Job would
     * fail the cast.
     */
    fun intents(): Job? = CardSelected.get(Job.GradientCard1) as Job?
}
