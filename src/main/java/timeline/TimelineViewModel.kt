/*
 * Loads account statements for a timeline and reports each outcome to the UI as a one-shot
 * TimeLineViewEvents value. loadStatements either renders a timeline it is given or picks a
 * loading path from the selected account's id and parsed card number. loadFromServer fetches in a
 * coroutine, optionally filters, then shows balances or signals an empty result, turning failures
 * into tracked error events. loadCategories and loadFilters fill TimelineSession and only report
 * their errors. onStatementItem tells the UI whether a tapped statement's search code is among the
 * loaded search codes.
 */
package timeline

import br.com.daldadex.ittimeline.itbusiness.tracking.enumtracking.PageName
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import br.com.daldadex.ittimeline.util.ITTrackerUtils
import br.com.daldadex.ittimeline.util.PFMStatementUtils
import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.launch
import java.util.Date
import o.SingleLiveEvent

class TimelineViewModel : BaseViewModel() {

    /**
     * Single-fire event stream through which every load result, empty state and error in this
     * class reaches the UI.
     */
    private var _timelineEvents = SingleLiveEvent<TimeLineViewEvents>()
    lateinit var listener: TimelineHelperListener
    /**
     * Stores the last state index passed to loadStatements; it is written before any loading
     * branch runs.
     */
    private var currentStatementState = 0

    private val accountCard: AccountCard = AccountCard()
    private val contractDescription = ContractDescription()
    private var balance: ITBalance? = null
    private val limitAvailable = LimitAvailable()
    private val timelineRepository = TimelineRepository()
    private val creditCard = CreditCardRepository()
    private val parcelQty = ParcelQty()
    private val creditCardStatementDetail = CreditCardStatementDetail()
    private var categories: List<ITCategory> = ArrayList()
    private var filterList: List<CreditCardItemList> = ArrayList()

    companion object

    private suspend fun loadCategories() {
        try {
            val itCategoryList = contractDescription.getCategoryParentList()
            // The loaded flag tracks whether the list has entries, so an empty but successful
            // response is flagged the same way as a failure.
            TimelineSession.setCategoriesLoaded(itCategoryList.isNotEmpty())
            TimelineSession.setCategoryParents(TimelineSession.toCategoryParents(itCategoryList))
            TimelineSession.setCategories(itCategoryList)
        } catch (exception: Exception) {
            reportError(exception)
            // On failure, only the flag is reset; previously stored parents and categories are
            // left untouched.
            TimelineSession.setCategoriesLoaded(false)
        }
    }

    private suspend fun loadFilters() {
        try {
            val menus = creditCardStatementDetail.getFilterMenus()
            setFilters(menus)
            TimelineSession.setFilterMenus(filterMenus())
        } catch (e: Exception) {
            // A failure in getFilterMenus skips both setFilters and the session update; the error
            // is only reported.
            reportError(e)
        }
    }

    private fun sortStatements(list: List<ITStatement>) {
        ITStatement.orderBy(list, true)
        PFMStatementUtils.uncapitalizeStatementCategory(list)
    }

    /**
     * Branches in order: a non-null timeline goes to updateTimeline whatever the account;
     * otherwise id "CCARD" uses loadByDate; "AC" and "AC_CARD" load from the server; any other id
     * uses loadCardDate when a card number parses from the title, else the server.
     */
    fun loadStatements(initialDate: Date, endDate: Date, dateChanged: Boolean, timeline: ITTimeline?, i: Int) {
        this.currentStatementState = i
        val selectedCard = parseCardNumber(TimelineSession.selectedAccount().getTitle())
        if (timeline != null) {
            updateTimeline(timeline)
        } else if (TimelineSession.selectedAccount().getId() != "CCARD") {
            if (TimelineSession.selectedAccount().getId() != "AC") {
                if (TimelineSession.selectedAccount().getId() == "AC_CARD") {
                    loadFromServer(initialDate, endDate, dateChanged)
                } else if (selectedCard != null) {
                    loadCardDate(initialDate, endDate)
                } else {
                    loadFromServer(initialDate, endDate, dateChanged)
                }
            } else {
                loadFromServer(initialDate, endDate, dateChanged)
            }
        } else {
            loadByDate(initialDate, endDate)
        }
        // Only a passed-in timeline with no statements raises this event; server loads signal
        // emptiness through onEmptyStatements instead.
        if (timeline != null && timeline.getStatements().isEmpty()) {
            _timelineEvents.value = TimeLineViewEvents.PresentEmptyStatement()
        }
    }

    fun loadFromServer(initialDate: Date, endDate: Date, dateChange: Boolean) {
        launch {
            try {
                val loadStatements = timelineRepository.loadTimeline(initialDate, endDate, dateChange)
                // Loading is cleared as soon as the repository returns, before filtering, and
                // separately in each catch branch.
                setLoading(false)
                var statements: List<ITStatement>? = loadStatements.getStatements()
                // When filtering applies, the same server statements are replaced by their
                // filtered version, which may be null or empty.
                if (shouldFilter()) {
                    val personalBills = loadStatements.getStatements()
                    statements = filterStatementList(personalBills)
                }
                // Balances are shown only for a non-null, non-empty statement list with balances
                // present; any other combination counts as empty.
                if (statements != null && statements.isNotEmpty() && loadStatements.getBalances() != null) {
                    showBalance(loadStatements.getBalances(), statements)
                } else {
                    onEmptyStatements()
                }
            } catch (throwable: BackendException) {
                // Tracks the coroutine scope's class name and the calling method
                ITTrackerUtils.trackError(PageName.STATEMENT_HOME, this.javaClass.simpleName + " " + Thread.currentThread().stackTrace[2].methodName)
                setLoading(false)
                // BackendException is caught before the general Exception so its status code
                // reaches the UI; other errors are reported with code 0.
                _timelineEvents.value = TimeLineViewEvents.NotifyPFMStatementError(throwable.statusCode)
            } catch (throwable2: Exception) {
                ITTrackerUtils.trackError(PageName.STATEMENT_HOME, this.javaClass.simpleName + " " + Thread.currentThread().stackTrace[2].methodName)
                setLoading(false)
                _timelineEvents.value = TimeLineViewEvents.NotifyPFMStatementError(0)
            }
        }
    }

    fun onStatementItem(statement: ITTimelineItem, position: Int) {
        launch {
            try {
                val searchCodes = searchCodeRepository.loadSearchCodes()
                // The boolean is whether the statement's search code appears in the loaded codes;
                // position and item are echoed back so the UI can act on the tapped row.
                _timelineEvents.value = TimeLineViewEvents.OnPixSearchCodesSuccess(
                    searchCodes.contains(statement.statement.statement20.statementAccout.searchCode),
                    position,
                    statement
                )
            } catch (throwable: Exception) {
                _timelineEvents.value = TimeLineViewEvents.OnPixSearchCodesError(throwable)
            }
        }
    }
}
