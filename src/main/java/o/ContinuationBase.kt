package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the tree's compiled suspend-function continuations (what the Kotlin compiler derives from
 * its own ContinuationImpl, which other code can't extend). Each subclass keeps its own label and
 * saved state; on resume it calls its suspend function again, which goes on from the label. When
 * that call returns a value instead of suspending, the value (or the exception it threw) goes on to
 * the caller's continuation.
 */
abstract class ContinuationBase(
    val completion: Continuation<Any?>?
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the suspend function again from the continuation's label with the value that resumed it. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        val next = completion ?: return
        next.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
