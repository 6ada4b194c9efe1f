/*
 * Runs a coroutine that is its own job and its own continuation. start links it to the parent job
 * and then hands the block to the chosen start strategy. resumeWith records the block's result as
 * the completing state only once, and the final state goes to onCompleted or onCancelled. The
 * context is the parent context plus this object, and both context and coroutineContext return it.
 * Subclasses react through onStarted, afterResume, onCompleted and onCancelled.
 */
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException

abstract class BaseCoroutine<in T>(
    protected val parentContext: CoroutineContext,
    active: Boolean
) : JobBase(active), Continuation<T>, CoroutineScope {

    /**
     * Built once at construction; when keys clash, the elements of this object take the place of
     * those in parentContext.
     */
    private val context0: CoroutineContext = parentContext + this

    final override val context: CoroutineContext
        get() = context0

    override val coroutineContext: CoroutineContext
        get() = context0

    override val isActive: Boolean
        get() = super.isActive

    fun initParentJob() {
        // parentContext may hold no Job, in which case null is passed on as it is.
        initParentJobInternal(parentContext[Job])
    }

    final override fun onStart() {
        onStarted()
    }

    protected open fun onStarted() {}

    override fun nameString(): String =
        "$classSimpleName was cancelled"

    // Prefixes the coroutine's name, when the context carries one.
    override fun displayName(): String {
        val coroutineName = context0.coroutineName ?: return super.displayName()
        return "\"$coroutineName\":${super.displayName()}"
    }

    public fun <R> start(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        initParentJob()
        // The parent link is set up by initParentJob before the strategy starts the block.
        start.invoke<R, T>(block, receiver, this)
    }

    final override fun resumeWith(result: Result<T>) {
        val state0 = makeCompletingOnce(result.toState())
        // While children are still running the coroutine is not finished, so afterResume is not
        // called here.
        if (state0 === COMPLETING_WAITING_CHILDREN) return
        afterResume(state0)
    }

    protected open fun afterResume(state: Any?) = afterCompletion(state)

    final override fun handleException(exception: Throwable) {
        handleCoroutineException(context0, exception)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(state: Any?) {
        // An exceptional state goes to onCancelled with its cause and handled flag; any other
        // state is cast to T without a check.
        if (state is CompletedExceptionally) onCancelled(state.cause, state.handled)
        else onCompleted(state as T)
    }

    protected open fun onCompleted(value: T) {}

    protected open fun onCancelled(cause: Throwable, handled: Boolean) {}
}
