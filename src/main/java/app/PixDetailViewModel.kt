/*
 * Loads a Pix transaction detail and publishes Loading, Detail, ReturnDetail or Error states
 * through LiveData. loadPixDetail picks one of two use cases by a feature toggle, while
 * onPixAccountDetail converts an already fetched account detail synchronously. Every coroutine
 * runs under one Job that onCleared cancels.
 */
package app

import androidx.lifecycle.LiveData
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBPixAccountDetail
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import o.BaseViewModel

class PixDetailViewModel(
    private val detailPixUseCase: DetailPixUseCase,
    private val withdrawalChangePixUseCase: WithdrawalChangePixUseCase
) : BaseViewModel() {
    /**
     * This is the parent of each launched coroutine, so cancelling it in onCleared stops pending
     * loads from posting state afterwards.
     */
    private val scope = Job()
    private val dispatcher: CoroutineContext = Dispatchers.Main + scope

    private val mutableState = MutableLiveData<PixDetailState>()
    val state: LiveData<PixDetailState> = mutableState

    fun loadPixDetail(statementPixId: String, recipientId: Boolean) {
        mutableState.value = PixDetailState.Loading
        // The Main dispatcher lets mutableState.value be set directly, since LiveData requires
        // that on the main thread.
        CoroutineScope(dispatcher).launch {
            try {
                // The toggle is read on every call, so a change applies from the next load.
                val model =
                    if (PixFeatureToggle.instance.isWithdrawalChangeEnabled()) withdrawalChangePixUseCase.getPixDetail(
                        statementPixId,
                        recipientId
                    ) else detailPixUseCase.getPixDetail(statementPixId, recipientId)

                mutableState.value = PixDetailState.Detail(model)
            } catch (e: Exception) {
                mutableState.value = PixDetailState.Error
            }
        }
    }

    // Se der erro, atualiza o livedata com o estado de erro
    fun onPixAccountDetail(detail: OpBPixAccountDetail) {
        try {
            val model =
               detailPixUseCase.toReturnModel(detail)
            mutableState.value = PixDetailState.ReturnDetail(model)
        } catch (e: Exception) {
            mutableState.value =
                PixDetailState.Error
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
