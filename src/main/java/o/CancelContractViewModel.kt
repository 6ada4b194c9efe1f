/*
 * Cancels the finances contract described by the injected data. load() sets the loading flag,
 * builds a request from the user's credentials and contract fields, and hands it to the cancel use
 * case with LoadContractHandler and ContractErrorHandler as callbacks. Those callbacks clear the
 * flag and then publish either the response or the exception on the one-shot events.
 */
package o

import androidx.lifecycle.MutableLiveData
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.basepfm.entity.User

class CancelContractViewModel(private val cancelMyFinancesUseCase: CancelMyFinancesUseCase,
                              private val user: User,
                              private val myFinanceData : MyFinancesData): BaseViewModel() {

    val contractResult = SingleLiveEvent<MyFinancesContractResponse>()
    val error = SingleLiveEvent<Throwable>()
    /**
     * Starts at false so observers see an idle state before load() is first called.
     */
    val loading = MutableLiveData<Boolean>().apply { this.value = false }

    fun load(){
        loading.value = true
        var request = cancelRequest()

        // Runs the use case; both handlers reset the loading flag before publishing.
        cancelMyFinancesUseCase.invoke(request) {
            onSuccess(LoadContractHandler(this@CancelContractViewModel))
            onError(ContractErrorHandler(this@CancelContractViewModel))
        }
    }

    /**
     * Copies the user's credentials and the contract's identifiers into the request in the order
     * the Request constructor takes them.
     */
    private fun cancelRequest(): CancelMyFinancesUseCase.Request {
        var password = user.password
        var secondaryPassword = user.secondaryPassword
        var authToken = user.authToken
        var authToken2 = user.authToken2
        var httpCode = user.httpCode
        var payloadMobile = user.payloadMobile
        var idContratado = myFinanceData.contract.idContratado
        var idAgrupador = myFinanceData.contract.idAgrupador
        var contract_status = myFinanceData.contractStatus
        // A missing cancellation or contracting block yields empty strings here, so these three
        // request fields are never null.
        var address = myFinanceData.cancellationInfo.cancellation?.address ?: ""
        var fullContractNumber = myFinanceData.cancellationInfo.cancellation?.fullContractNumber ?: ""
        var valor_limite = myFinanceData.contract.contracting?.valorLimite ?: ""

        return CancelMyFinancesUseCase.Request(password,
                secondaryPassword,
                authToken, authToken2,
                httpCode,
                payloadMobile,
                idContratado,
                idAgrupador, contract_status,
                address,
                fullContractNumber,
                valor_limite)

    }
}
