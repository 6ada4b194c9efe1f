package app

import o.AdListener
import o.CustomEvent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

abstract class BaseViewModel(dispatcher: DispatcherProvider) : ViewModel() {
    private val job: CustomEvent = Job()

    protected val observedScope: CoroutineScope =
        CoroutineScope(dispatcher.dispatcher().plus(job))

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }
}
