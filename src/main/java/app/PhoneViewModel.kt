/*
 * Holds the phone-list screen state. loadPhones fetches phones for an account type in a coroutine
 * and stores them as PhoneState.Success, which observers read through the read-only getState
 * LiveData.
 */
package app

import androidx.lifecycle.LiveData
import o.ItauAccountType
import kotlinx.coroutines.launch
import support.ScopedViewModel

class PhoneViewModel(private val interactor: GetOfflineHelpPhonesUseCase) : ScopedViewModel() {

    private val mutableState = StateLiveData<PhoneState>()
    private val liveState: LiveData<PhoneState> = mutableState

    fun getState(): LiveData<PhoneState> {
        return liveState
    }

    fun loadPhones(appType: ItauAccountType) {
        launch {
            mutableState.value = PhoneState.Success(interactor.getPhones(appType))
        }
    }
}
