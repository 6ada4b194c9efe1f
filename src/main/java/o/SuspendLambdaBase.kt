package o

import kotlin.coroutines.Continuation

/**
 * Base of the tree's compiled suspend lambdas (what the Kotlin compiler derives from its own
 * SuspendLambda, which other code can't extend): the lambda is its own continuation. Each resume
 * runs invokeSuspend again from the lambda's label; when it returns a value instead of suspending,
 * that value (or the exception it threw) goes on to completion.
 */
abstract class SuspendLambdaBase(
    /** The number of parameters of the lambda (receiver and value included). */
    val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {

    /** A fresh copy of the lambda for the value and the continuation completion. */
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
