/*
 * Turns a service failure message into an ErrorTypes value and exposes it to observers as
 * read-only LiveData.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData

class ErrorViewModel @Inject constructor() : BaseViewModel() {
    private val _errorError = MutableLiveData<ErrorTypes>()
    val errorLiveData: LiveData<ErrorTypes> = _errorError

    fun postError(serviceFailure: String?) {
        val error = ErrorTypes.fromMessage(serviceFailure)
        // postValue allows calls from any thread; observers receive the value on the main thread.
        _errorError.postValue(error)
    }
}
