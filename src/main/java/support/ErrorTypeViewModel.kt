/*
 * Maps a domain string to an ErrorTypes value with ErrorTypes.fromMessage and publishes it through
 * read-only LiveData for observers.
 */
package support

import javax.inject.Inject

import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class ErrorTypeViewModel @Inject constructor() : BaseViewModel() {
    private val mutableErrorTypes = MutableLiveData<ErrorTypes>()
    val errorTypes: LiveData<ErrorTypes> = mutableErrorTypes

    fun postErrorType(domain: String) {
        val errorType = ErrorTypes.fromMessage(domain)
        // postValue can be called from any thread, and if several values arrive before delivery,
        // observers get only the latest one.
        mutableErrorTypes.postValue(errorType)
    }
}
