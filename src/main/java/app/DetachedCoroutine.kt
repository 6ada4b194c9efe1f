package app

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

internal open class DetachedCoroutine(parent: CoroutineContext, active: Boolean) :
    CoroutineBase<JobResult>(parent, active) {
    @OptIn(InternalCoroutinesApi::class)
    override fun handleFailure(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
