package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import o.AdListener
import o.removeOnContextAvailableListener
import kotlinx.coroutines.Dispatchers
import o.withPublisherAdViewOptions

open class TimelineViewModel() :  ViewModel(), CoroutineScope {
    private val job = withPublisherAdViewOptions.Data()
    override val coroutineContext = Dispatchers.Main + job

    private val _result = removeOnContextAvailableListener<MessageBase>()
    val result: LiveData<MessageBase> = _result

    private val _status = removeOnContextAvailableListener<ScreenStatus>()
    val status: LiveData<ScreenStatus> = _status

    private val exceptionHandler = ExceptionHandler()

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job)
    }

    inner class ExceptionHandler() : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _result.setValue(MessageBase.Error())
        }
    }

    
}
