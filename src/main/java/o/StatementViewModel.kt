/*
 * Fetches a request-limit analysis for the given credentials and period, and exposes both the
 * result and a busy flag as read-only LiveData. loadStatements raises the flag, then launches a
 * coroutine that calls the provider and publishes Success or Failure.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class StatementViewModel(
    private val balanceProvider: BalanceProvider
) : BaseViewModel() {

    private val periodsListener = MutableLiveData<RequestLimitAnalysisState>()
    private val requestLimitListener = MutableLiveData<Boolean>()

    fun periodsData(): LiveData<RequestLimitAnalysisState> {
        return periodsListener
    }

    fun requestLimitData(): LiveData<Boolean> {
        return requestLimitListener
    }

    fun loadStatements(name: String, password: String, gap: AnalysisPeriod) {
        // The flag is set before the launch so observers see busy first, and the finally block
        // clears it whatever the outcome.
        requestLimitListener.setValue(true)
        launch {
            try {
                val request = RequestLimitAnalysisRequest(name, password, gap)
                val response = balanceProvider.fetchRequestLimitAnalysis(request)

                periodsListener.setValue(RequestLimitAnalysisState.Success(response.showRequestLimitAnalysis()))
            } catch (ex: BackendException) {
                // Only BackendException becomes Failure; other exceptions propagate after finally
                // clears the flag.
                periodsListener.setValue(RequestLimitAnalysisState.Failure)
            } finally {
                requestLimitListener.setValue(false)
            }
        }
    }
}
