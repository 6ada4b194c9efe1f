/*
 * Drives cancellation of a finances contract for a screen: cancelContract turns loading on, builds
 * a request from the user and contract data given at construction, and hands it to the cancel use
 * case. The callbacks turn loading off and publish either the response or the error through
 * read-only LiveData views that wrap the private mutable fields.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.basepfm.entity.User
import br.com.daldadex.myfinances.entity.MyFinancesContractResponse
import br.com.daldadex.myfinances.entity.MyFinancesData

class ContractCancellationViewModel(
    private val cancelMyFinancesUseCase: CancelMyFinancesUseCase,
    private val user: User,
    private val myFinanceData: MyFinancesData
): BaseViewModel() {
    private val responseData = MutableLiveData<MyFinancesContractResponse>()
    val response: LiveData<MyFinancesContractResponse> = responseData

    private val errorData = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = errorData

    /**
     * Starts false so observers see no progress indicator before the first cancelContract call.
     */
    private val loadingData = MutableLiveData<Boolean>().apply {
        value = false
    }

    val loading: LiveData<Boolean> = loadingData

    fun cancelContract() {
        loadingData.value = true
        // Runs the use case through the base view model and wires its callbacks
        cancelMyFinancesUseCase(
            buildRequest()
        ) {
            onSuccess {
                // Loading is cleared in both callbacks so the indicator ends whichever outcome
                // arrives.
                loadingData.value = false
                responseData.value = it
            }
            onError {
                loadingData.value = false
                errorData.value = it
            }
        }
    }

    /**
     * Arguments are positional, so their order must match the Request constructor; a null
     * cancellation or contracting object yields an empty string for that field instead of null.
     */
    private fun buildRequest() = user.let {
            CancelMyFinancesUseCase.Request(
                    it.agency,
                    it.account,
                    it.accountDigit,
                    it.document,
                    it.name,
                    it.segment,
                    myFinanceData.contract.code,
                    myFinanceData.contract.description,
                    myFinanceData.amount,
                    myFinanceData
                            .status
                            .cancellation
                            ?.protocol ?: "",
                    myFinanceData
                            .status
                            .cancellation
                            ?.date ?: "",
                    myFinanceData
                            .contract
                            .contracting
                            ?.date ?: ""
            )
        }

}
