/*
 * A view model that runs backend requests in coroutines. The FAQ request publishes a loading
 * state, then a success or failure result, through read-only LiveData. The card request publishes
 * nothing.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.pf.model.User
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class MyFinancesLinkButton(
    private val getHeader: ItauFloatHeader,
    private val drawable: RemoteDataSource
) : BaseViewModel() {


    /**
     * Written only inside this class; observers read it through liveData.
     */
    private val listener    = MutableLiveData<FaqResult>()
    val liveData: LiveData<FaqResult> = listener
    private val clicked  = MutableLiveData<GraphicBar>()
    val liveData2: LiveData<GraphicBar> = clicked


    fun startDnsRequest(
        user: User,
        sourceToken: String,
        accr: String,
        gbrCode: String,
        cpf: String
    ) {
        launch {
            // The loading state is always cleared again, whether the request succeeds or fails
            clicked.value = GraphicBar.Loading
            try {
                val response = getHeader.fetchFaqs(user, sourceToken, accr, gbrCode, cpf)
                // The safe call means a null data value becomes Success(null) rather than a
                // failure.
                val faqs = response.dataOrNull()?.faqs
                listener.value = FaqResult.Success(faqs)
            } catch (ex: BackendException) {
                listener.value = FaqResult.Failure(ex)
            } finally {
                clicked.value = GraphicBar.Loaded
            }
        }
    }


    fun startCardRequest(
        user: User,
        sourceToken: String
    ) {
        launch {
            // Whatever this returns is dropped, and no LiveData is updated.
            drawable.sendRequest(user, sourceToken)
        }
    }
}
