package o

// Runs listener in a new coroutine and blocks the calling thread until it finishes.
@Throws(InterruptedException::class)
fun <T> runWithParameters(
    activity: ExecutionContext = EmptyExecutionContext,
    listener: suspend TaskScope.() -> T
): T {
    val thread = Thread.currentThread()
    val interceptor = activity[ExecutionInterceptor]
    val flexLines: ThreadEventLoop?
    val createCoroutine: ExecutionContext

    if (interceptor == null) {
        val eventLoop = ThreadEventLoops.getOrCreate()
        flexLines = eventLoop
        createCoroutine = GlobalCoroutineScope.childContext(activity + eventLoop)
    } else {
        flexLines = (interceptor as? ThreadEventLoop)?.takeIf { it.isUsableFromContext() }
            ?: ThreadEventLoops.getOrNull()
        createCoroutine = GlobalCoroutineScope.childContext(activity)
    }
    val coroutineImpl = BlockingTask<T>(createCoroutine, thread, flexLines)
    coroutineImpl.start(StartMode.DEFAULT, coroutineImpl, listener)
    return coroutineImpl.awaitResult()
}
