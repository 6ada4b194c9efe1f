/*
 * Exposes FocusState through read-only LiveData and runs coroutines on the provided dispatcher
 * under a job that is cancelled when the view model is cleared.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

open class WidthModeViewModel : BaseViewModel(), CoroutineContextOwner {
    private val _data = MutableLiveData<FocusState>()
    val data: LiveData<FocusState> = _data

    private val job = newScopeJob()
    override val coroutineContext = DispatcherProvider.dispatcher() + job

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
