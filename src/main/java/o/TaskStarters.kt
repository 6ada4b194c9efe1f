/*
 * Entry points that start tasks in a CoroutineScope. Ad and startAsync hand the work to
 * TaskBuilders and supply a default context and start mode. launchTask and asyncTask build the
 * task themselves. They derive a context from the scope plus an extra TaskContext, choose a lazy
 * or an eager task class from the start mode, start it with the block and return it as a handle or
 * a pending result. runInContext runs a block under a merged context and returns either its value
 * or the suspension marker.
 */
package o

import kotlinx.coroutines.CoroutineScope

fun Ad(
    id: CoroutineScope,
    source: TaskContext = EmptyTaskContext.INSTANCE,
    listener: StartMode = StartMode.DEFAULT,
    launcher: TaskBlock<in CoroutineScope, in TaskContinuation<in Unit>, out Any?>
): TaskHandle {
    return TaskBuilders.launch(id, source, listener, launcher)
}

fun launchTask(
    id: CoroutineScope,
    source: TaskContext,
    listener: StartMode,
    launcher: TaskBlock<in CoroutineScope, in TaskContinuation<in Unit>, out Any?>
): TaskHandle {
    val context = TaskContexts.newContext(id, source)
    // A lazy start mode gets the class that keeps the launcher. Every other mode gets the class
    // built with true.
    val ad = when (listener.isLazy()) {
        true -> LazyStandaloneTask(context, launcher)

        false -> StandaloneTask(context, true)
    }
    // The task is both the receiver of the block and its completion, and the start mode decides
    // how the block is started.
    ad.start(listener, ad, launcher)
    return ad as TaskHandle
}

fun <T> startAsync(
    id: CoroutineScope,
    source: TaskContext = EmptyTaskContext.INSTANCE,
    listener: StartMode = StartMode.DEFAULT,
    launcher: TaskBlock<in CoroutineScope, in TaskContinuation<in T>, out Any?>
): PendingResult<T> {
    return TaskBuilders.async(id, source, listener, launcher)
}

fun <T> asyncTask(
    id: CoroutineScope,
    source: TaskContext,
    listener: StartMode,
    launcher: TaskBlock<in CoroutineScope, in TaskContinuation<in T>, out Any?>
): PendingResult<T> {
    val context = TaskContexts.newContext(id, source)
    val ad = when (listener.isLazy()) {
        true -> LazyDeferredTask<T>(context, launcher)

        false -> DeferredTask<T>(context, true)
    }
    ad.start(listener, ad, launcher)
    @Suppress("UNCHECKED_CAST")
    return ad as PendingResult<T>
}

fun <T> runInContext(
    source: TaskContext,
    launcher: TaskBlock<in CoroutineScope, in TaskContinuation<in T>, out Any?>,
    continuation: TaskContinuation<in T>
): Any? {
    val oldContext = continuation.context
    // plus merges source into the caller's context. The merged context is checked before anything
    // runs, and it is compared by identity below to choose one of three paths.
    val newContext = oldContext.plus(source)
    TaskChecks.checkActive(newContext)
    val result: Any?
    if (newContext === oldContext) {
        // Unchanged context: the block runs directly in the caller's frame
        val scopeTask = ScopeTask(newContext, continuation)
        result = UndispatchedStarts.startOrReturn(scopeTask, scopeTask, launcher)
    } else if (Equality.areEqual(
            newContext.get(TaskInterceptor.KEY),
            oldContext.get(TaskInterceptor.KEY)
        )
    ) {
        // Same interceptor: no dispatch, only the thread context is swapped for the call
        val undispatchedTask = UndispatchedTask(newContext, continuation)
        val oldValue = ThreadContexts.update(newContext, null)
        result = try {
            UndispatchedStarts.startOrReturn(undispatchedTask, undispatchedTask, launcher)
        } finally {
            ThreadContexts.restore(newContext, oldValue)
        }
    } else {
        // The interceptor differs, so the block is started cancellably on a DispatchedTask.
        // getResult then returns either the value or the suspension marker.
        val dispatchedTask = DispatchedTask(newContext, continuation)
        dispatchedTask.initParentJob()
        Cancellables.startCancellable(launcher, dispatchedTask, dispatchedTask, null, 4, null)
        result = dispatchedTask.getResult()
    }
    // When the block suspended, the probes are told about the caller's continuation. The marker is
    // returned unchanged.
    if (result === Suspension.marker()) {
        SuspendProbes.onSuspended(continuation)
    }
    return result
}
