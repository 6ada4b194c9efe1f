/*
 * Loads credit cards in a coroutine and publishes each stage as a CardListState through a
 * read-only LiveData view, so observers call getCards() and something must call loadCards() to
 * start a load.
 */
package support

import androidx.lifecycle.LiveData
import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.textvoice.core.SearchApplication
import kotlinx.coroutines.launch

class CardListViewModel(
    private val getCreditCardsInteractor: GetCreditCardsInteractor
) : ScopedViewModel() {

    private val mutableCards = MutableLiveValue<CardListState>()
    private val cardsData: LiveData<CardListState> = mutableCards

    fun getCards(): LiveData<CardListState> = cardsData

    /**
     * Each call starts a new coroutine that first sets Loading, so overlapping calls can
     * interleave their state changes.
     */
    fun loadCards() = launch(dispatcher()) {
        mutableCards.value = CardListState.Loading
        try {
            val response = getCreditCardsInteractor.getCreditCards(SearchApplication.currentConfig())

            mutableCards.value = CardListState.Success(response)
            // Success is followed at once by Idle, so after a good load the stored value is Idle
            // and observers must react to Success as it passes.
            mutableCards.value = CardListState.Idle
        } catch (e: BackendException) {
            e.message?.let {
                SearchApplication.errorHandler()?.showMessage(it)
            }

            mutableCards.value = CardListState.Error
        }
    }
}
