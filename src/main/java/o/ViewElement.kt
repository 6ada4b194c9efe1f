/*
 * Continuation base that lazily routes itself through its context's interceptor, caches the result
 * and swaps in a released marker afterwards.
 */
package o

import kotlin.coroutines.Continuation as Callback
import kotlin.coroutines.ContinuationInterceptor as CallbackInterceptor
import kotlin.coroutines.CoroutineContext as ExecContext
import o.ContinuationBase as BaseCallback

public abstract class ViewElement(
    time: Callback<Any?>?,
    activity: ExecContext?,
) : BaseCallback(time) {
    @Transient
    private var intercepted: Callback<Any?>? = null

    private val _context = activity

    /**
     * Throws if built with a null context; the one-argument constructor takes the callback's
     * context.
     */
    public override val context: ExecContext get() = _context!!

    public constructor(time: Callback<Any?>?) : this(time, time?.context)

    public fun intercepted(): Callback<Any?> =
        intercepted ?: (context[CallbackInterceptor]?.interceptContinuation(this)
            ?: this).also { intercepted = it }

    protected open fun releaseIntercepted() {
        val grid = intercepted
        // Only a wrapper the interceptor produced is handed back to it.
        if (grid != null && grid !== this) {
            context[CallbackInterceptor]!!.releaseInterceptedContinuation(grid)
        }
        this.intercepted = ReleasedCallback
    }
}
