/*
 * Declares a handle for a task placed in a TaskContext: state checks, starting, cancelling with an
 * optional cause, attaching child tasks and registering completion callbacks that return
 * Disposable. Its companion serves as the typed key for finding the handle in a context.
 */
package o

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler

interface TaskHandle : TaskContext.ContextElement {
    val isActive: Boolean
    val isCompleted: Boolean
    val isCancelled: Boolean

    fun children(): Sequence<TaskHandle>

    fun start(): Boolean

    fun cancellationException(): CancellationException

    fun attachChild(child: ChildTask): ChildLink

    fun invokeOnCompletion(handler: Callback<in Throwable, Unit>): Disposable

    /**
     * Without named arguments, the handler-only overload and this one with its defaults accept the
     * same call shape, so callers pick one by passing flags.
     */
    fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean = true, handler: Callback<in Throwable, Unit>): Disposable

    fun cancel(cause: CancellationException? = null)

    /**
     * Because the companion is a ContextKey typed to TaskHandle, the interface name itself can be
     * passed wherever a key is expected.
     */
    companion object Key : TaskContext.ContextKey<TaskHandle> {
        init {
            // Loads CoroutineExceptionHandler together with this key.
            CoroutineExceptionHandler.Key
        }
    }
}
