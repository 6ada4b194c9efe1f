/*
 * Base view model that runs coroutines on the main dispatcher under one Job, which is cancelled
 * when the model is cleared, and exposes mode and error LiveData. Its exceptionHandler logs an
 * uncaught exception and posts a message built from it to errors.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class TimelineViewModel : ViewModel(), CoroutineScope {

    /**
     * Public and mutable, so callers may set it, while modes gives a read-only view.
     */
    val modeState = MutableLiveData<TimelineMode>()

    val modes: LiveData<TimelineMode> get() = modeState

    private val errorState = MutableLiveData<TimelineError>()

    val errors: LiveData<TimelineError> get() = errorState

    private val job = Job()

    override val coroutineContext = Dispatchers.Main + job

    val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)

    override fun onCleared() {
        super.onCleared()
        // Cancels coroutines started in this scope under this job, so they stop with the model.
        job.cancel()
    }

    private class ExceptionHandler(
        val direction: TimelineViewModel
    ) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.log(exception)
            val error = TimelineError.Message(ErrorMessages.messageOf(exception))
            direction.errorState.value = error
        }
    }
}
