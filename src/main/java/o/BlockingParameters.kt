/*
 * Picks an event loop, starts a BlockingTask tied to the calling thread and returns what
 * awaitResult yields.
 */
package o

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// Runs listener in a new coroutine and blocks the calling thread until it finishes.
@Throws(InterruptedException::class)
fun <T> runWithParameters(
    activity: CoroutineContext = EmptyExecutionContext,
    listener: suspend CoroutineScope.() -> T
): T {
    val thread = Thread.currentThread()
    val interceptor = activity[ExecutionInterceptor]
    val flexLines: ThreadEventLoop?
    val createCoroutine: CoroutineContext

    // No interceptor: the thread's loop is fetched or created and added to the context.
    if (interceptor == null) {
        val eventLoop = ThreadEventLoops.getOrCreate()
        flexLines = eventLoop
        createCoroutine = GlobalCoroutineScope.childContext(activity + eventLoop)
    } else {
        // An interceptor is kept as the loop only if it is a usable ThreadEventLoop; otherwise the
        // thread's existing loop, maybe null, is used.
        flexLines = (interceptor as? ThreadEventLoop)?.takeIf { it.isUsableFromContext() }
            ?: ThreadEventLoops.getOrNull()
        createCoroutine = GlobalCoroutineScope.childContext(activity)
    }
    val coroutineImpl = BlockingTask<T>(createCoroutine, thread, flexLines)
    coroutineImpl.start(StartMode.DEFAULT, coroutineImpl, listener)
    return coroutineImpl.awaitResult()
}
