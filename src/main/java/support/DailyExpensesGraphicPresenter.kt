/*
 * Shows expense bars for the delayed, past and current periods plus one selected summary card,
 * both through LiveData. A caller runs loadInformation, the repository answers through the
 * Callback methods, and showGraphic maps the statements once per bar type, keeps each result and
 * publishes the bars with the current period's card. The kept pairs stay null until a load
 * succeeds, so selectDate does nothing before then. A failed or empty load only sets the card
 * state to Error, and the graphic state keeps its last value, which is Loading at start.
 */
package support

import androidx.lifecycle.LiveData
import app.SafeLiveData
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicBarType
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicCardEntity
import br.com.daldadex.pf.feature.pfm.dailyexpenses.entity.DailyExpensesGraphicEntity
import br.com.daldadex.pf.feature.pfm.model.AccountedStatements
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation
import br.com.daldadex.pf.feature.pfm.model.PFMPeriod
import kotlin.Pair
import java.util.Calendar
import androidx.lifecycle.MutableLiveData
import o.BaseViewModel

class DailyExpensesGraphicPresenter(private val repository: MyFinancesRepository) :
    BaseViewModel(), MyFinancesRepository.Callback {

    /**
     * Each pair holds a period's card and its bars and is read by selectDate to find the card
     * whose period contains a tapped date.
     */
    private var delayedGraphic: Pair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>>? = null
    private var pastGraphic: Pair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>>? = null
    private var currentGraphic: Pair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>>? = null

    private val mutableGraphicState = MutableLiveData<DailyExpensesGraphicState>()
    private val mutableCardState = SafeLiveData<DailyExpensesCardState>()

    val graphicState: LiveData<DailyExpensesGraphicState> = mutableGraphicState
    val cardState: LiveData<DailyExpensesCardState> = mutableCardState

    /**
     * Fetched once at construction, and the same list goes to the repository and to every mapper
     * call, so the loaded statements and the bars cover the same periods.
     */
    private val periods: List<PFMPeriod> = repository.getPeriods()

    init {
        mutableGraphicState.value = DailyExpensesGraphicState.Loading
    }

    fun loadInformation() {
        repository.loadInformation(periods, this)
    }

    override fun onInformationError() {
        showError()
    }

    /**
     * A null payload and a null months list both end in showError.
     */
    override fun onInformationLoaded(information: MyFinancesInformation?) {
        information?.run {
            showStatements(months)
        } ?: run {
            showError()
        }
    }

    private fun showStatements(statements: List<AccountedStatements>?) {
        statements?.let {
            showGraphic(it)
        } ?: run {
            showError()
        }
    }

    private fun showError() {
        mutableCardState.value = DailyExpensesCardState.Error()
    }

    private fun showGraphic(it: List<AccountedStatements>) {
        val delayed = DailyExpensesGraphicMapper.map(
            DailyExpensesGraphicBarType.DELAYED_PERIOD, periods, it
        )
        val past = DailyExpensesGraphicMapper.map(
            DailyExpensesGraphicBarType.PAST_PERIOD, periods, it
        )
        val current = DailyExpensesGraphicMapper.map(
            DailyExpensesGraphicBarType.CURRENT_PERIOD, periods, it
        )
        this.delayedGraphic = delayed
        this.pastGraphic = past
        this.currentGraphic = current

        // Bars are joined in the order delayed, past, current.
        val entities = mutableListOf<DailyExpensesGraphicEntity>()
        entities.addAll(delayed.second)
        entities.addAll(past.second)
        entities.addAll(current.second)
        mutableGraphicState.value = DailyExpensesGraphicState.Loaded(entities)
        mutableCardState.value = DailyExpensesCardState.Selected(current.first)
    }

    /**
     * Pairs are tried current first, then past, then delayed, and the && stops at the first match,
     * so only one card is selected.
     */
    fun selectDate(startSelected: Calendar) {
        if (currentGraphic?.matches(startSelected) != true
            && pastGraphic?.matches(startSelected) != true) {
            delayedGraphic?.matches(startSelected)
        }
    }

    // Selects this card when its period contains the given date.
    private fun Pair<DailyExpensesGraphicCardEntity, List<DailyExpensesGraphicEntity>>.matches(startSelected: Calendar): Boolean {
        val periodEntity = first.period
        val startDate = periodEntity.periodStart.time.toCalendar()
        val endDate = periodEntity.periodEnd.time.toCalendar()
        // Both ends are inclusive: with a period of Jan 1 to Jan 31, selecting Jan 31 passes both
        // checks.
        if (startDate > startSelected) {
            return false
        }
        if (startSelected > endDate) {
            return false
        }
        val selectedCard = (mutableCardState.value as? DailyExpensesCardState.Selected)
            ?.card
        val card = this.first
        // Setting the same card again is skipped, so observers get no repeat value, but true is
        // still returned so no later pair is checked.
        selectedCard?.let {
            if (card == selectedCard) {
                return true
            }
        }
        mutableCardState.value = DailyExpensesCardState.Selected(this.first)
        return true
    }
}
