package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * What o.ViewElement keeps as its intercepted continuation once it has released it: a continuation that is
 * already complete, so reading its context or resuming it is an error.
 */
object ReleasedCallback : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
