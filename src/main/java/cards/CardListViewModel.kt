/*
 * Exposes card list state as read-only LiveData. bindCards loads cards synchronously from the data
 * source and publishes them as a Loaded state.
 */
package cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import o.BaseViewModel
import br.com.daldadex.pf.model.User

open class CardListViewModel(d: CardsDataSource) : BaseViewModel() {

    private val data: CardsDataSource = d

    private val mutableState: MutableLiveData<CardListState> = MutableLiveData()

    // Read-only view of the mutable state
    private val stateData: LiveData<CardListState> = mutableState

    val state: LiveData<CardListState> get() = stateData

    fun bindCards(s: String?, s1: String?, user: User) {
        val cards = data.loadCards(s, user, s1)
        // LiveData.setValue must run on the main thread, so bindCards carries that requirement.
        mutableState.value = CardListState.Loaded(cards)
    }
}
