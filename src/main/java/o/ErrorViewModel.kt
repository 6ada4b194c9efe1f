package o

import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes

class ErrorViewModel @Injectable constructor() : BaseViewModel() {
    private val _errorError = PostableLiveData<ErrorTypes>()
    val errorLiveData: LiveData<ErrorTypes> = _errorError

    fun postError(serviceFailure: String?) {
        val error = ErrorTypes.fromMessage(serviceFailure)
        _errorError.postValue(error)
    }
}
