/*
 * Each load call queries the account source once and publishes its result, wrapped in
 * UiState.Loaded, through read-only liveData.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.pf.model.User

open class ModalCompanion(private val messenger: AccountDataSource) : BaseScreenModel() {
    private val mutableData = MutableLiveData<UiState>()
    val liveData: LiveData<UiState> = mutableData

    fun load(
        agencyNumber: String?, accountNumber: String?, user: User
    ) {
        val isConnected = messenger.request(agencyNumber, user, accountNumber)
        // Assigning value directly requires the main thread.
        mutableData.value = UiState.Loaded(isConnected)
    }
}
