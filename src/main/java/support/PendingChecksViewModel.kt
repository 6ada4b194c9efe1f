/*
 * Loads a page of pending checks through the interactor and publishes the outcome as a
 * PendingChecksState on LiveData. On success, HTTP 200 and 206 give Success with the response
 * data, or Empty when items is empty. HTTP 204 and any other code give Empty. Errors become Error
 * only for operation key "postConsultaPendencias"; other errors post nothing.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import br.com.daldadex.sdk.android.core.exception.BackendException
import java.net.HttpURLConnection
import o.BaseViewModel

class PendingChecksViewModel(private val interactor: PendingChecksInteractor) : BaseViewModel() {

    private var resultListener = ResultLiveData<PendingChecksState>()

    /**
     * Exposed as read-only LiveData, so only this view model posts states.
     */
    fun getResultListener(): LiveData<PendingChecksState> {
        return resultListener
    }

    /**
     * postValue lets the callback run on any thread; observers receive the value on the main
     * thread.
     */
    fun load(offset: Int, limit: Int) {
        this.interactor.fetchPendingChecks(offset, limit, object : ResponseCallback {
            override fun onSuccess(response: Any?) {
                handleResponse(response as RouterResponse<PendingChecksResponse>)
            }

            fun handleResponse(response: RouterResponse<PendingChecksResponse>) {
                when (response.code) {
                    // The items are copied into an ArrayList only to test whether it is empty.
                    HttpURLConnection.HTTP_OK -> if (ArrayList(response.data.items).isEmpty()) {
                        resultListener.postValue(PendingChecksState.Empty)
                    }
                    else {
                        resultListener.postValue(PendingChecksState.Success(response.data))
                    }
                    HttpURLConnection.HTTP_PARTIAL -> if (ArrayList(response.data.items).isEmpty()) {
                        resultListener.postValue(PendingChecksState.Empty)
                    } else {
                        resultListener.postValue(PendingChecksState.Success(response.data))
                    }
                    HttpURLConnection.HTTP_NO_CONTENT -> resultListener.postValue(PendingChecksState.Empty)
                    else -> resultListener.postValue(PendingChecksState.Empty)
                }
            }

            override fun onError(backendException: BackendException?) {
                // A null exception or one with another operation key is dropped, leaving observers
                // without a new state.
                if (backendException != null && backendException.operationKey == "postConsultaPendencias") {
                    backendException.errorMessage
                    resultListener.postValue(PendingChecksState.Error(backendException))
                }
            }
        })
    }

    companion object
}
