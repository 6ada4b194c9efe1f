/*
 * Drives the savings card. load publishes Loading, fetches accounts through the interactor, then
 * publishes Empty, or Value followed by Loaded, or Error. toggle alternates Expanded and Collapsed
 * on the same LiveData. Only the private mutable stateLiveData is written; observers get the
 * read-only state.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.textvoice.core.SearchApplication
import br.com.daldadex.textvoice.features.cards.saving.model.SearchSavingsAccount
import kotlinx.coroutines.launch
import o.CardState.Collapsed
import o.CardState.Empty
import o.CardState.Error
import o.CardState.Expanded
import o.CardState.Loaded
import o.CardState.Loading
import o.CardState.Value

class CardStatusViewModel(private val getSavingsInteractor: GetSavingsInteractor) : ScopedViewModel() {

    private val stateLiveData = MutableLiveData<CardState>()
    val state: LiveData<CardState>
        get() = stateLiveData

    private var firstLoad = true

    fun load() = launch(dispatcher()) {
        stateLiveData.value = Loading

        try {
            val params = SearchApplication.searchConfig()
            val response = getSavingsInteractor.execute(params)

            onLoaded(response.accounts)
        } catch (exception: BackendException) {
            onError(exception)
        }
    }

    private fun onError(exception: BackendException) {
        exception.message?.let {
            SearchApplication.screenHost()?.showError(it)
        }
        stateLiveData.value = Error
    }

    private fun onLoaded(accountsList: List<SearchSavingsAccount>?) {
        if (accountsList.isNullOrEmpty()) {
            stateLiveData.value = Empty
        }
        else {
            val firstAccount = accountsList[0].balance

            // A null balance skips Value. Because LiveData keeps only the latest value, an
            // observer attaching afterwards sees Loaded, not the balance.
            firstAccount?.let {
                stateLiveData.value = Value(it.toDouble())
            }

            stateLiveData.value = Loaded
        }
    }

    fun toggle() {
        if (firstLoad) {
            stateLiveData.value = Expanded
        }
        else {
            stateLiveData.value = Collapsed
        }

        // firstLoad flips after every call, so successive calls give Expanded, Collapsed, Expanded
        // and so on.
        firstLoad = !firstLoad
    }
}
