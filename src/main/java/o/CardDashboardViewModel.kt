/*
 * Keeps a card list state in LiveData and turns each state into calls on the attached screen. The
 * state is filled either by an interactor lookup run on the main dispatcher or by parsing a JSON
 * array with Gson. A search text stored beforehand decides whether a loaded list is filtered or
 * the first card is selected. The tooltip is created in attach, so attach must run before
 * showTooltip for anything to show.
 */
package o

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardWithColorInformation
import br.com.daldadex.sdk.android.core.exception.BackendException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class CardDashboardViewModel(
    private val interactor: CardInteractor
) : BaseViewModel() {

    private val mutableState = MutableLiveData<CardListState>()
    val state: LiveData<CardListState> = mutableState

    private var tooltip: CardTooltip? = null
    var cardListScreen: CardListScreen? = null
    var selectedIndex = -1
    private var searchText: String? = null

    fun setSearchText(text: String?) {
        searchText = text
    }

    fun loadCards(text: String) {
        // Launching on Main lets the coroutine assign LiveData values directly; only
        // BackendException is caught, and any other exception escapes the coroutine.
        CoroutineScope(coroutineContext).launch(Dispatchers.Main) {
            try {
                val cards = interactor.getCards(text)
                if (cards.isEmpty()) {
                    mutableState.value = CardListState.Empty
                } else {
                    mutableState.value = CardListState.Loaded(cards)
                }
            } catch (e: BackendException) {
                mutableState.value = CardListState.Error
            }
        }
    }

    fun parseCards(content: String?) {
        // The TypeToken keeps the list's element type at runtime, so Gson builds
        // CardWithColorInformation objects instead of generic maps.
        val type = object : TypeToken<List<CardWithColorInformation>>() {}.type
        val arrayListCardList = Gson().fromJson<List<CardWithColorInformation>>(content, type)
        val cards = CardWrapperMapper.map(arrayListCardList)
        mutableState.value = CardListState.Loaded(cards)
    }

    fun trackClick(dashboardExpandCardClick: AnalyticsAction) {
        AnalyticsTracker.track(dashboardExpandCardClick)
    }

    fun trackAction(analyticsActionName: AnalyticsAction) {
        AnalyticsTracker.track(analyticsActionName)
    }

    fun showTooltip(view: View) {
        if (!TooltipDisplayState.wasDisplayed()) {
            // The flag is set before the null check, so if attach has not run yet, the tooltip is
            // skipped and stays skipped on later calls.
            TooltipDisplayState.markDisplayed()
            tooltip?.let {
                val anchor: View = view.findViewById(R.id.view_tooltip_anchor_more_label)
                it.show(anchor)
            }
        }
    }

    fun attach(context: Context) {
        tooltip = CardTooltip(context)
    }

    fun dismissTooltip() {
        tooltip?.dismiss()
    }

    fun handleState(state: CardListState?) {
        when (state) {
            is CardListState.Loaded -> {
                cardListScreen?.swipeRefreshLayout?.isRefreshing = false
                cardListScreen?.updateCards(state.cards)

                val text = searchText

                // An empty string is treated like null: for example, "" selects index 0 instead of
                // filtering.
                if (text != null && text.isNotEmpty()) {
                    cardListScreen?.filter(state.cards, text)
                } else {
                    cardListScreen?.setSelectedIndex(0)
                }
                cardListScreen?.finishUpdate()
            }
            CardListState.Error -> cardListScreen?.showError()
            // Empty and Error show the same error view; a null state falls through to the no-op
            // branch.
            CardListState.Empty -> cardListScreen?.showError()
            else -> Unit
        }
    }
}
