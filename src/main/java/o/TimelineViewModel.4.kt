/*
 * ViewModel that also serves as a coroutine scope on the main dispatcher, tied to one Job that is
 * cancelled when the ViewModel is cleared. It exposes read-only result and status LiveData backed
 * by private mutable ones. Its ExceptionHandler turns any exception it receives into a generic
 * error message on result.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import support.ScreenStatus
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class TimelineViewModel() :  ViewModel(), CoroutineScope {
    private val job = Job()
    /**
     * Coroutines launched in this scope run on the main thread and share job, so cancelling job
     * stops all of them together.
     */
    override val coroutineContext = Dispatchers.Main + job

    private val _result = MutableLiveData<MessageBase>()
    val result: LiveData<MessageBase> = _result

    private val _status = MutableLiveData<ScreenStatus>()
    val status: LiveData<ScreenStatus> = _status

    private val exceptionHandler = ExceptionHandler()

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops work that would otherwise keep running after the screen is gone.
        job.cancel()
    }

    inner class ExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is discarded and only a generic message is published; setValue
            // requires the main thread, which the Main dispatcher provides.
            _result.setValue(MessageBase.DisplayErrorMessage())
        }
    }

    
}
