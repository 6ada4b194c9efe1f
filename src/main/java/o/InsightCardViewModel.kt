/*
 * Drives one dashboard insight card: it holds the card's load state, its list of cards and the
 * state of its previous/next navigation buttons as LiveData for the view to observe. On creation
 * it starts in LOADING and registers itself with DashboardCardRegistry, whose selection callback
 * leads to refresh. refresh marks a reload as pending, and loadCards runs the use case only while
 * a reload is pending and CardRefreshPolicy allows it. The navigation methods take the selected
 * index and the current list. They publish a previous-button state and then a next-button state,
 * labelling enabled buttons with a neighbouring card's label, or with the fixed "histórico" label
 * past the last card.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import androidx.lifecycle.MutableLiveData

class InsightCardViewModel(
    private val insightCardUseCase: InsightCardUseCase,
    private val cardId: String
) : BaseViewModel2(), DashboardCardRegistry.Listener {

    /**
     * Starts as LOADING from init and moves to SUCCESS or ERROR only from the loadCards callbacks.
     */
    private val cardsState =
        MutableLiveData<DashboardCardContainer.CardState>()
    val cardState: LiveData<DashboardCardContainer.CardState> =
        cardsState

    private val cardsListLiveData =
        MutableLiveData<List<CardInformation>>()
    val cardList: LiveData<List<CardInformation>> =
        cardsListLiveData

    private val cardSelectedLiveData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> =
        cardSelectedLiveData

    private val navigationStateLiveData =
        MutableLiveData<NavigationState>()
    val navigationState: LiveData<NavigationState> =
        navigationStateLiveData

    /**
     * Set by refresh and cleared only when a load actually starts, so a request the policy refuses
     * stays pending for the next loadCards call.
     */
    private var refreshPending = false

    init {
        cardsState.value = DashboardCardContainer.CardState.LOADING
        // Registering here lets the registry call onCardSelected and getInsightCardType on this
        // instance from construction onward.
        DashboardCardRegistry.Instance.register(
            this
        )
    }

    fun loadCards() {
        // Only reloads after a refresh was requested and the policy allows it
        if (!refreshPending) {
            return
        }
        // Returning here leaves refreshPending true, so the refresh is not lost, only deferred.
        if (!CardRefreshPolicy.Instance.canRefresh()) {
            return
        }
        cardsState.value = DashboardCardContainer.CardState.LOADING
        // Cleared before execute, so another loadCards call without a new refresh returns at the
        // first check.
        refreshPending = false
        execute(insightCardUseCase, params()) {
            // The list is published before SUCCESS, so an observer reacting to SUCCESS can already
            // read the new cards.
            onSuccess { response ->
                cardsListLiveData.value = response.cards
                cardsState.value = DashboardCardContainer.CardState.SUCCESS
            }
            onError {
                cardsState.value = DashboardCardContainer.CardState.ERROR
            }
        }
    }

    /**
     * selectedIndex runs from 0 to cardList.size, where the size stands for one extra page after
     * the last card. With 3 cards: index 0 disables previous and labels next with cardList[1];
     * index 2 labels previous cardList[1] and next "histórico"; index 3 labels previous
     * cardList[2] and disables next.
     */
    fun updateNavigation(selectedIndex: Int, cardList: List<CardInformation>) {
        val totalCards = cardList.size
        // The 0 branch is tested before totalCards, so with one card index 0 takes the first
        // branch and index 1 takes the second.
        when (selectedIndex) {
            0 -> {
                // Each branch sets the LiveData twice. setValue delivers each value to active
                // observers at once, so they see the previous-button state and then the
                // next-button state, while an observer attaching later receives only the last,
                // next-button state.
                navigationStateLiveData.value =
                    NavigationState.NavigationDisablePreviousButtonsState(
                        R.color.myfinances_gray_969290,
                        R.string.my_finances_insight_card_disable_nav_previous_content_description
                    )
                navigationStateLiveData.value =
                    NavigationState.NavigationEnableNextButtonsState(
                        R.color.myfinances_blue_106EB0,
                        pageLabel(selectedIndex + 1, cardList)
                    )
            }
            totalCards -> {
                navigationStateLiveData.value =
                    NavigationState.NavigationEnablePreviousButtonsState(
                        R.color.myfinances_blue_106EB0,
                        cardList[selectedIndex - 1].label()
                    )
                navigationStateLiveData.value =
                    NavigationState.NavigationDisableNextButtonsState(
                        R.color.myfinances_gray_969290,
                        R.string.my_finances_insight_card_disable_nav_next_content_description
                    )
            }
            else -> {
                navigationStateLiveData.value =
                    NavigationState.NavigationEnablePreviousButtonsState(
                        R.color.myfinances_blue_106EB0,
                        cardList[selectedIndex - 1].label()
                    )
                navigationStateLiveData.value =
                    NavigationState.NavigationEnableNextButtonsState(
                        R.color.myfinances_blue_106EB0,
                        pageLabel(selectedIndex + 1, cardList)
                    )
            }
        }
    }

    /**
     * Gives the same result as updateNavigation at index 0 for a non-empty list. An empty list
     * disables both buttons instead.
     */
    fun showInitialNavigation(cardList: List<CardInformation>) {
        if (cardList.isEmpty()) {
            navigationStateLiveData.value =
                NavigationState.NavigationDisablePreviousButtonsState(
                    R.color.myfinances_gray_969290,
                    R.string.my_finances_insight_card_disable_nav_previous_content_description
                )
            navigationStateLiveData.value =
                NavigationState.NavigationDisableNextButtonsState(
                    R.color.myfinances_gray_969290,
                    R.string.my_finances_insight_card_disable_nav_next_content_description
                )
        } else {
            navigationStateLiveData.value =
                NavigationState.NavigationDisablePreviousButtonsState(
                    R.color.myfinances_gray_969290,
                    R.string.my_finances_insight_card_disable_nav_previous_content_description
                )
            navigationStateLiveData.value =
                NavigationState.NavigationEnableNextButtonsState(
                    R.color.myfinances_blue_106EB0,
                    lastPageLabel(cardList)
                )
        }
    }

    /**
     * An index equal to the list size is the page after the last card and gets the fixed label;
     * any other index returns that card's own label.
     */
    private fun pageLabel(selectedIndex: Int, cardList: List<CardInformation>): String {
        if (selectedIndex == cardList.size) {
            return "hist\u00f3rico"
        }
        return cardList[selectedIndex].label()
    }

    /**
     * Returns the second card's label, which is the page next points to from index 0. With one
     * card it falls back to "histórico", matching pageLabel(1, list) for a one-element list.
     */
    private fun lastPageLabel(cardList: List<CardInformation>) =
        if (cardList.size > 1) cardList[1].label() else "hist\u00f3rico"

    private fun params() = InsightCardUseCase.Params(cardId)

    /**
     * Goes through refresh so the pending flag is set before loadCards checks it.
     */
    override fun onCardSelected() {
        refresh()
    }

    override fun getInsightCardType() = InsightCardType.INSIGHT_CARD.value()

    /**
     * The one way refreshPending becomes true, so every load passes through here before loadCards
     * can run.
     */
    fun refresh() {
        refreshPending = true
        loadCards()
    }

    /**
     * Disable variants carry a string resource id for the content description, while Enable
     * variants carry the neighbouring label text. Each variant hand-writes equals, hashCode and
     * toString over both fields, so two instances with the same colour and value compare equal.
     */
    sealed class NavigationState {
        class NavigationDisablePreviousButtonsState(
            val textColor: Int,
            val contentDescriptionInsightValue: Int
        ) : NavigationState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationDisablePreviousButtonsState) return false
                if (textColor != other.textColor) return false
                return contentDescriptionInsightValue == other.contentDescriptionInsightValue
            }

            override fun hashCode(): Int {
                // Combines the fields as 31 * textColor + contentDescriptionInsightValue, which
                // keeps equal instances hashing alike.
                var result = textColor
                result =
                    31 * result + contentDescriptionInsightValue
                return result
            }

            override fun toString(): String {
                return "NavigationDisablePreviousButtonsState(textColor=$textColor, contentDescriptionInsightValue=$contentDescriptionInsightValue)"
            }
        }

        class NavigationDisableNextButtonsState(
            val textColor: Int,
            val contentDescriptionInsightValue: Int
        ) : NavigationState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationDisableNextButtonsState) return false
                if (textColor != other.textColor) return false
                return contentDescriptionInsightValue == other.contentDescriptionInsightValue
            }

            override fun hashCode(): Int {
                var result = textColor
                result =
                    31 * result + contentDescriptionInsightValue
                return result
            }

            override fun toString(): String {
                return "NavigationDisableNextButtonsState(textColor=$textColor, contentDescriptionInsightValue=$contentDescriptionInsightValue)"
            }
        }

        class NavigationEnablePreviousButtonsState(
            val textColor: Int,
            val contentDescriptionInsightValue: String
        ) : NavigationState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationEnablePreviousButtonsState) return false
                if (textColor != other.textColor) return false
                return contentDescriptionInsightValue == other.contentDescriptionInsightValue
            }

            override fun hashCode(): Int {
                var result = textColor
                // Uses the String's own hashCode, so equal labels with equal colours give equal
                // hashes, as equals requires.
                result =
                    31 * result + contentDescriptionInsightValue.hashCode()
                return result
            }

            override fun toString(): String {
                return "NavigationEnablePreviousButtonsState(textColor=$textColor, contentDescriptionInsightValue=$contentDescriptionInsightValue)"
            }
        }

        class NavigationEnableNextButtonsState(
            val textColor: Int,
            val contentDescriptionInsightValue: String
        ) : NavigationState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavigationEnableNextButtonsState) return false
                if (textColor != other.textColor) return false
                return contentDescriptionInsightValue == other.contentDescriptionInsightValue
            }

            override fun hashCode(): Int {
                var result = textColor
                // Same combination as the previous-button variant, so a previous and a next state
                // with equal fields hash alike but still differ under equals by type.
                result =
                    31 * result + contentDescriptionInsightValue.hashCode()
                return result
            }

            override fun toString(): String {
                return "NavigationEnableNextButtonsState(textColor=$textColor, contentDescriptionInsightValue=$contentDescriptionInsightValue)"
            }
        }
    }

    companion object
}
