/*
 * Loads a card's statements for a date range and either displays them with their balances or
 * cancels everything when there is nothing to show. A card is first chosen into CardStore, then
 * loadStatements fetches that card's timeline and passes it to showTimeline. onTimeline handles
 * timelines handed to this presenter and can drop future statements first, depending on
 * hasPendingFilter. isLoading and hasPendingFilter are the state shared between these paths.
 */
package app

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.isNcc
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date
import o.CardCodec

class TimelinePresenter : BasePresenter() {

    private var balance: ITBalance? = null
    private var elements: ArrayList<ITElement>? = null
    /**
     * When true, onTimeline removes future statements before deciding whether there is anything to
     * display.
     */
    private var hasPendingFilter = false
    private var isLoading = false
    private val accountCard = AccountCardSource()
    private val timelineRepository = TimelineRepository()
    private val limitAvailable = LimitAvailableSource()
    private val parcelQty = ParcelQtySource()
    private val previousBalance = PreviousBalanceSource()
    private val cardLimit = CardLimitSource()
    private val lastDigits = LastDigitsSource()
    private var categories: List<ITCategory>? = null
    private var creditCardItems: List<CreditCardItemList>? = null
    private var filterMenus: ArrayList<FilterMenu>? = null

    // Cards whose last four mask digits match the title of the selected card
    private val filteredCards
        get() = CardStore.availableCards().filter {
            CardCodec.cardLabel(it.cardMask) == CardStore.selectedCard().title
        }

    /**
     * A timeline is displayed only when it has at least one statement and a non-null balances
     * value; an empty statement list or missing balances goes to cancelAll instead.
     */
    private fun showTimeline(timeline: ITTimeline) {
        if (timeline.statements.isNullOrEmpty() || timeline.balances == null) {
            cancelAll()
            return
        }

        showStatements(timeline.balances, timeline.statements)
    }

    /**
     * Runs only when isNcc(null) is true. The card from cardRepository wins; otherwise the first
     * available card is selected, and the same fallback applies when getCard throws. With no
     * available cards the selection stays as it was.
     */
    fun checkNccAndLoad() {
        if (isNcc(null)) {
            launch {
                try {
                    val card = cardRepository.getCard()
                    if (card != null) {
                        CardStore.select(CardSelectionMapper.toSelection(card, true))
                    } else if (CardStore.availableCards().isNotEmpty()) {
                        CardStore.select(CardSelectionMapper.toSelection(CardStore.availableCards()[0], true))
                    }
                } catch (e: Exception) {
                    // Fall back to the first available card
                    if (CardStore.availableCards().isNotEmpty()) {
                        CardStore.select(CardSelectionMapper.toSelection(CardStore.availableCards()[0], true))
                    }
                }
            }
        }
    }

    /**
     * Falls back to every available card only when no card matches the selected title and isNcc
     * holds for the current session. Only the first card is fetched, and if there are none nothing
     * is launched and cancelAll is not called.
     */
    fun loadStatements(initialDate: Date, endDate: Date) {
        var cards = filteredCards
        if (cards.isEmpty() && isNcc(UserSession.current())) {
            cards = CardStore.availableCards()
        }

        if (cards.isNotEmpty()) {
            val card = cards[0]
            launch {
                val timeline = cardLimit.fetchCardTimeline(initialDate, endDate, card)
                showTimeline(timeline)
            }
        }
    }

    /**
     * The error state is cleared before updateStatements runs, and updateStatements receives the
     * full list because the future filter is applied afterwards. Only BackendException is caught:
     * it is tracked, the error state is set, and an error event is posted through previousBalance.
     */
    private fun fetchTimeline(initialDate: Date, endDate: Date) {
        launch {
            try {
                val timeline = timelineRepository.fetch(initialDate, endDate)
                updateErrorState(false)
                updateStatements(timeline.statements)

                if (isFutureFilterEnabled()) {
                    timeline.statements = filterFutureStatements(timeline.statements)
                }
                showTimeline(timeline)
            } catch (e: BackendException) {
                ITTrackerUtils.trackError(PageName.STATEMENT_HOME, "${this.javaClass.simpleName} ${Thread.currentThread().stackTrace[2].methodName}")
                updateErrorState(true)
                previousBalance.setValue(TimeLineViewEvents.NotifyPFMStatementError(e.CardSelected()))
            }
        }
    }

    fun refreshSelection() {
        launch {
            statementRefresher.refresh()
        }
    }

    /**
     * Emptiness is checked after filtering. For example, if every statement is in the future and
     * hasPendingFilter is true, the filtered list is empty and cancelAll runs even though the
     * timeline had data.
     */
    override fun onTimeline(timeline: ITTimeline) {
        isLoading = false
        var statements: List<ITStatement>? = timeline.statements

        if (hasPendingFilter) {
            statements = filterFutureStatements(timeline.statements)
        }

        if (!statements.isNullOrEmpty()) {
            showStatements(timeline.balances, statements)
            return
        }
        cancelAll()
    }

    /**
     * Builds a new list in the original order and leaves the input untouched. For example, [past,
     * future, past] becomes [past, past], and an empty input returns an empty list.
     */
    fun filterFutureStatements(statements: List<ITStatement>): List<ITStatement> {
        val filteredList = ArrayList<ITStatement>()
        for (index in statements.indices) {
            if (!statements[index].statement20.isFuture) {
                filteredList.add(statements[index])
            }
        }
        return filteredList
    }

    companion object
}
