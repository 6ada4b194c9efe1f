/*
 * Loads credit card details through the use case and publishes the outcome as a state that screens
 * observe through LiveData. Each load call launches its own coroutine on a scope tied to one
 * shared job, and clearing the view model cancels that job along with any loads still running.
 */
package support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.daldadex.opbtimeline.features.details.model.OpBDetailCreditCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditCardDetailViewModel(
    private val creditCardDetailUseCase: CreditCardDetailUseCase
) : ViewModel() {
    private val viewModelJob = Job()
    /**
     * Main dispatcher is required because results are assigned through LiveData.value, which must
     * run on the main thread.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    private val _state = MutableLiveData<CreditCardDetailState>()
    val state: LiveData<CreditCardDetailState>
        get() = _state

    fun loadCreditCardDetail(branchCode: String?, accountNumber: String?, protocol: String?) {
        viewModelScope.launch {
            try {
                val result: OpBDetailCreditCardModel =
                    creditCardDetailUseCase.getCreditCardDetail(branchCode, accountNumber, protocol)
                _state.value = CreditCardDetailState.Success(result)
            } catch (exception: Exception) {
                _state.value = CreditCardDetailState.Error
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }
}
