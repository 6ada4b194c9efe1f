/*
 * Publishes card lists to observers through one LiveData. fetchCards posts whatever the interactor
 * loads, while updateCards posts a list built locally for a given segment.
 */
package support

import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class CardViewModel(
    private val interactor: CardInteractor
) : BaseViewModel() {

    private val mutableCards = MutableLiveData<CardState>()
    val cards: LiveData<CardState> = mutableCards

    fun fetchCards() {
        launch {
            val cards = interactor.loadCards()
            // LiveData.setValue throws when called off the main thread, so the scope that
            // BaseViewModel launches in must resume here on the main thread.
            mutableCards.value = CardState.Loaded(
                segmentCards = cards
            )
        }
    }

    fun updateCards(appType: Segment) {
        val segmentCards = cardsFor(appType)
        mutableCards.value = CardState.Updated(
            segmentCards = segmentCards
        )
    }

    /**
     * Always returns two items. For ITAU_PERSONNALITE the list is ITAU_PF then ITAU_CARD; for any
     * other segment it is ITAU_PERSONNALITE then ITAU_CARD.
     */
    fun cardsFor(appType: Segment): List<CardItem> {
        val cards = mutableListOf<CardItem>()

        if (appType == Segment.ITAU_PERSONNALITE) {
            cards.add(toItem(App.ITAU_PF))
        } else {
            cards.add(toItem(App.ITAU_PERSONNALITE))
        }

        cards.add(toItem(App.ITAU_CARD))

        return cards
    }

    fun toItem(app: App): CardItem {
        return CardItem(
            title = app.titleRes,
            icon = app.iconRes,
            subtitle = app.subtitleRes,
            color = app.colorRes
        )
    }
}
