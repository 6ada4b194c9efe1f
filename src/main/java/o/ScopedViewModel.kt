package o

import kotlin.coroutines.CoroutineContext

abstract class ScopedViewModel : BaseViewModel(), ScopeOwner {

    private val job = JobFactory.newJob()
    override val coroutineContext: CoroutineContext = CoroutineDispatchers.mainDispatcher() + job
    private val backgroundDispatcher = CoroutineDispatchers.backgroundDispatcher()
    private val mainDispatcher = CoroutineDispatchers.mainDispatcher()

    protected fun scope(): MainDispatcher {
        return mainDispatcher
    }

    override fun onCleared() {
        super.onCleared()
        JobCancellation.cancel(job)
    }
}
