/*
 * Maps an error message to an ErrorTypes value with err and exposes the latest one to observers
 * through read-only errorsLive.
 */
package o

import javax.inject.Inject
import androidx.lifecycle.LiveData
import br.com.daldadex.itauparasempre.feature.errormanager.presentation.utils.ErrorTypes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class ErrorManagerViewModel @Inject constructor() : ViewModel() {
    private val errorsMutable = MutableLiveData<ErrorTypes>()
    fun err(value: String?) {
        // postValue allows calls off the main thread; values posted in quick succession may reach
        // observers only as the last one.
        errorsMutable.postValue(ErrorTypes.fromMessage(value))
    }

    val errorsLive: LiveData<ErrorTypes> = errorsMutable

}
