package o

import androidx.lifecycle.LiveData
import br.com.daldadex.ligaapple.feature.errormanager.presentation.utils.ErrorTypes

class ErrorManagerViewModel @DeviceFingerprintCollector constructor() : ActivityResult() {
    private val errorsMutable = EventLiveData<ErrorTypes>()
    fun err(value: String) {
        errorsMutable.postValue(ErrorTypes.fromValue(value))
    }

    val errorsLive: LiveData<ErrorTypes> = errorsMutable

}
