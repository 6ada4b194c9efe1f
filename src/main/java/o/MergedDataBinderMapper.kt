/*
 * View model that runs the contract use case and reports its progress through three LiveData
 * streams. contractMyFinances sets loading to true, builds parameters from the user session and
 * the finance offer, and passes them to execute with the success and error handlers. Those
 * handlers write to the internal mutable streams, while observers read the public LiveData views.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesData
import androidx.lifecycle.MutableLiveData

class MergedDataBinderMapper(
    private val contractMyFinancesUseCase: ContractMyFinancesUseCase,
    private val user: User,
    private val myFinancesData: MyFinancesData
) : BaseViewModel() {

    /**
     * Internal so the handlers can post to it, while code outside the module sees only the
     * read-only contractResponseData.
     */
    internal val contractResponseListener = MutableLiveData<MyFinancesContractResponse>()
    val contractResponseData: LiveData<MyFinancesContractResponse>
        get() = contractResponseListener

    internal val errorListener = MutableLiveData<Throwable>()
    val errorData: LiveData<Throwable>
        get() = errorListener

    internal val loadingListener = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = loadingListener

    fun contractMyFinances() {
        loadingListener.value = true
        // Loading goes true before the call, and each of the two handlers sets it back to false.
        execute(contractMyFinancesUseCase, buildResponse()) {
            onSuccess(ContractResponseHandler(this@MergedDataBinderMapper))
            onError(ErrorHandler(this@MergedDataBinderMapper))
        }
    }

    // Missing optional fields are sent as empty strings.
    private fun buildResponse(): ContractMyFinancesUseCase.Params {
        val digitalPassword = user.digitalPassword
        val senha = user.senha
        val token = user.token
        val tokenCh = user.tokenCh
        val timeout = user.timeout
        val sessionId = user.sessionId

        val descricao = myFinancesData.offer.descricao
        val valorFinanciado = myFinancesData.offer.valorFinanciado
        val prazoEmMeses = myFinancesData.offer.prazoEmMeses
        // The null-safe chains let a missing cancellation or contracting object through without
        // throwing.
        val csp = myFinancesData.cancellationData.cancellation?.csp ?: ""
        val cspFlux = myFinancesData.cancellationData.cancellation?.cspFlux ?: ""
        val processo = myFinancesData.offer.contracting?.processo ?: ""

        // Arguments are positional, so this order must match the order of the Params constructor
        // parameters.
        return ContractMyFinancesUseCase.Params(
            digitalPassword,
            senha,
            token,
            tokenCh,
            timeout,
            sessionId,
            descricao,
            valorFinanciado,
            prazoEmMeses,
            csp,
            cspFlux,
            processo
        )
    }
}
