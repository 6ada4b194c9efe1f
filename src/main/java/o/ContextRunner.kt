package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs a suspending block on another coroutine context for callers that pass their continuation by hand. */
object ContextRunner {

    /**
     * Runs [block] (a suspending `CoroutineScope.() -> T` lambda) in [context] and resumes [completion] with its
     * result; answers the result at once, or COROUTINE_SUSPENDED when the block suspends.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runIn(context: CoroutineContext, block: Function2<*, *, *>, completion: Continuation<*>?): Any? {
        val task = block as suspend CoroutineScope.() -> Any?
        val run: suspend () -> Any? = { withContext(context, task) }
        return run.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
