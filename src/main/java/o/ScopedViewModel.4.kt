/*
 * Gives view models an execution context combining a dispatcher with their own job, cancelling
 * that job when cleared.
 */
package o

abstract class ScopedViewModel : ViewModelBase(), ScopeProvider {

    private val job = JobFactory.create()
    override val coroutineContext: ExecutionContext = DispatcherProvider.dispatcher() + job

    override fun onCleared() {
        JobCancellation.cancel(job)
        super.onCleared()
    }

}
