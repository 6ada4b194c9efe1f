package o

import androidx.lifecycle.LiveData

open class WidthModeViewModel : BaseViewModel(), CoroutineContextOwner {
    private val _data = MutableStateLiveData<FocusState>()
    val data: LiveData<FocusState> = _data

    private val job = newScopeJob()
    override val coroutineContext = DispatcherProvider.dispatcher + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
