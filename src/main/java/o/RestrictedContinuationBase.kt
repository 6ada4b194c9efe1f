/*
 * Pins a continuation to EmptyCoroutineContext: construction rejects any completion that runs
 * elsewhere, and the context it reports is always empty.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Continuation base that only accepts a completion running in [EmptyCoroutineContext].
 */
public abstract class RestrictedContinuationBase(
    completion: Continuation<Any?>?
) : ContinuationBase(completion) {
    init {
        // A null completion passes; otherwise require throws IllegalArgumentException with this
        // message.
        require(completion === null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
