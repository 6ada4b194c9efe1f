/*
 * Holds two LiveData streams for a DNS card, one for selection and one for status, and starts
 * backend calls that update them. Each loadDnsCard overload sets the status at once, then passes a
 * request to the retriever or persister with success and error callbacks that write results back
 * into this view model.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.daldadex.basepfm.entity.User

class DnsCardViewModel(
    private val realMonthRetriever: RealMonthRetriever,
    private val realMonthPersister: RealMonthPersister
) : BaseViewModel() {

    /**
     * Starts as Unselected so observers get a value before any request runs.
     */
    internal val cardSelectedListener = MutableLiveData<CardState>().apply {
        value = CardState.Unselected
    }
    val cardSelectedState: LiveData<CardState> = cardSelectedListener
    internal val dnsCardState = MutableLiveData<DnsState>().apply {
        value = DnsState.Idle
    }
    val dnsCardStateLive: LiveData<DnsState> = dnsCardState

    /**
     * Sets Loaded before the request is sent; if it fails, the error handler switches status to
     * Failed and the card to Selected.
     */
    fun loadDnsCard(user: User) {
        dnsCardState.value = DnsState.Loaded
        realMonthRetriever.execute(
            RealMonthRetriever.Card(
                user.name,
                user.email,
                user.phone,
                user.document
            )
        ) {
            onSuccess(CardValueSetter(this@DnsCardViewModel))
            onError(DnsCardErrorHandler(this@DnsCardViewModel))
        }
    }

    /**
     * Sets Ready before saving the chosen day with the user's contact fields.
     */
    fun loadDnsCard(day: Int, user: User) {
        dnsCardState.value = DnsState.Ready
        realMonthPersister.execute(
            RealMonthPersister.Params(
                day = day,
                name = user.name,
                email = user.email,
                phone = user.phone,
                document = user.document
            )
        ) {
            onSuccess(CardSelectedValueSetter(this@DnsCardViewModel))
            onError(BackendErrorHandler(this@DnsCardViewModel))
        }
    }

    sealed class DnsState {
        object Idle : DnsState()
        object Loaded : DnsState()
        object Loading : DnsState()
        object Empty : DnsState()
        object Failed : DnsState()
        object Ready : DnsState()
        data class SaveSuccess(val day: Int) : DnsState()
    }

    sealed class CardState {
        object Unselected : CardState()
        object Selected : CardState()
        data class Loaded(val day: Int) : CardState()
    }
}
