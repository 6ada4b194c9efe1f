package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the tree's compiled suspend lambdas (what the Kotlin compiler derives from its own
 * SuspendLambda, which other code can't extend): the lambda is its own continuation. Each resume
 * runs invokeSuspend again from the lambda's label; when it returns a value instead of suspending,
 * that value (or the exception it threw) goes on to completion.
 */
abstract class isEmulator(
    /** The number of parameters of the lambda (receiver and value included). */
    val arity: Int,
    private val completion: Continuation<Any?>?
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** Runs the lambda's body from its current label with the value that resumed it. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh copy of the lambda for the value and the continuation completion. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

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

    override fun toString(): String = "Continuation of " + javaClass.name
}
