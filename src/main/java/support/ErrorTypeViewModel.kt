package support

import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes

class ErrorTypeViewModel @InjectConstructor constructor() : BaseViewModel() {
    private val mutableErrorTypes = PostableLiveData<ErrorTypes>()
    val errorTypes: LiveData<ErrorTypes> = mutableErrorTypes

    fun postErrorType(domain: String) {
        val errorType = ErrorTypes.fromValue(domain)
        mutableErrorTypes.postValue(errorType)
    }
}
