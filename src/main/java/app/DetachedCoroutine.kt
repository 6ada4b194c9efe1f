/*
 * Coroutine with a Unit result that reports its own uncaught failure through the context's
 * coroutine exception handling.
 */
package app

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
internal open class DetachedCoroutine(parent: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parent, true, active) {
    @OptIn(InternalCoroutinesApi::class)
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        // Returning true tells the job machinery the exception was handled here.
        return true
    }
}
