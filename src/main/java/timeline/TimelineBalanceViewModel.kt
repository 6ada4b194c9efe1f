/*
 * A view model that holds timeline screen state and turns balance and Lis results into view events
 * posted on one SingleLiveEvent. Balance updates store or reuse a balance and emit
 * ConfigureBalanceData, while refreshBalance also launches a coroutine that fetches Lis data and
 * emits a configure event followed by a widget event. The loadingShown flag gates that fetch, and
 * every fetch outcome sets it to true, so later refreshes skip the fetch until setLisLoaded(false)
 * or setLoadingShown(false) is called. Categories, parent categories and filter menus are stored
 * as given for callers to read back, and isLoaded is overwritten by many methods and read through
 * hasLoaded.
 */
package timeline

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITFilterAdapter
import br.com.daldadex.ittimeline.model.timeline.ITLis
import br.com.daldadex.ittimeline.model.timeline.ITStatement
import br.com.daldadex.ittimeline.model.timeline.ITTimeline
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import java.util.Date
import kotlinx.coroutines.launch
import o.SingleLiveEvent

class TimelineBalanceViewModel : BaseViewModel() {
    private val accountLiveData = AccountLiveData()
    private val limitLiveData = LimitLiveData()
    private val lisRepository = LisRepository()
    private val valueRepository = ValueRepository()
    /**
     * Stays null until updateBalance runs; refreshBalance does not store its argument, so its
     * balance event uses the last stored balance.
     */
    private var balance: ITBalance? = null
    private var loadingShown = false
    /**
     * Reading this before attachListener throws UninitializedPropertyAccessException.
     */
    lateinit var listener: TimelineHelperListener
    private var categories: List<ITCategory>? = null
    private var parentCategories: MutableList<ITCategoryParent>? = null
    private var creditCardItems: List<CreditCardItemList>? = null
    private var isLoaded = false
    private var filterItems: ArrayList<FilterMenu>? = null
    /**
     * Every event goes through this one holder, so each assignment replaces the previous value.
     */
    private var viewEvents: SingleLiveEvent<TimeLineViewEvents> = SingleLiveEvent()
    private var offlineParamsReady = false

    fun updateBalance(balance: ITBalance) {
        this.balance = balance
        updateWithdrawalAvailable()
    }

    fun refreshBalance(balance: ITBalance) {
        // loadLis sets ShowExpandLoading before launching, so that event is set before the
        // ConfigureBalanceData event from the next line.
        loadLis(balance)
        updateWithdrawalAvailable()
    }

    fun loadLis(balance: ITBalance) {
        // When the flag is already true nothing is emitted, not even the loading event.
        if (!loadingShown) {
            viewEvents.value = TimeLineViewEvents.ShowExpandLoading()
            launch {
                try {
                    val lis = lisRepository.fetchLis()

                    // The branches differ only in event type: a null lis.lis gives
                    // ConfigureLisEmpty instead of ConfigureLisData.
                    if (lis.lis != null) {
                        setLisLoaded(true)
                        viewEvents.value =
                            TimeLineViewEvents.ConfigureLisData(
                                balance,
                                lis
                            )
                    } else {
                        setLisLoaded(true)
                        viewEvents.value =
                            TimeLineViewEvents.ConfigureLisEmpty(
                                balance,
                                lis
                            )
                    }

                    // Sent after the configure event in both branches, with the same fetched
                    // object.
                    viewEvents.value =
                        TimeLineViewEvents.ShowWidgetForRegularAccount(
                            lis
                        )
                } catch (e: Exception) {
                    // Any exception from the fetch also sets the flag, so a failed fetch blocks
                    // retries just as a successful one does.
                    setLisLoaded(true)
                    val errLis = ITLis()
                    // The status is the exception's hash code as text; a hash code of 12345 gives
                    // "12345".
                    errLis.statusLis = e.hashCode().toString()
                    errLis.messageConsciouslyUse = e.message

                    viewEvents.value =
                        TimeLineViewEvents.ConfigureLisError(
                            balance,
                            errLis
                        )

                    // Same follow-up event as the success path, carrying the error object instead.
                    viewEvents.value =
                        TimeLineViewEvents.ShowWidgetForRegularAccount(
                            errLis
                        )
                }
            }
        }
    }

    fun setLisLoaded(loaded: Boolean) {
        loadingShown = loaded
    }

    fun sendValue(value: String) {
        // The send result is ignored and no view event is emitted.
        launch {
            valueRepository.send(value)
        }
    }

    fun updateCategories(list: MutableList<out ITCategory>) {
        categories = list
    }

    fun categoryList(): List<ITCategory>? =
        categories

    fun setCategoryParents(list: MutableList<ITCategoryParent>) {
        parentCategories = list
    }

    fun categoryParents(): MutableList<ITCategoryParent>? = parentCategories

    fun setFilterMenus(list: ArrayList<FilterMenu>) {
        filterItems = list
    }

    fun filterMenus(): ArrayList<FilterMenu>? = filterItems

    fun setOfflineParamsReady(ready: Boolean) {
        offlineParamsReady = ready
    }

    fun setLoadingShown(shown: Boolean) {
        loadingShown = shown
    }

    fun limitData() = limitLiveData

    fun attachListener(listener: TimelineHelperListener, loaded: Boolean) {
        this.listener = listener
        isLoaded = loaded
    }

    fun selectTimelineItem(item: ITTimelineItem, position: Int) {
        // The item and position are not used; the empty list always sets isLoaded to false.
        updateStatements(emptyList())
    }

    private fun updateStatements(list: List<ITStatement>) {
        isLoaded = !list.isNullOrEmpty()
    }

    fun loadTimeline(
        from: Date?,
        to: Date?,
        flag: Boolean,
        timeline: ITTimeline,
        index: Int
    ) {
        isLoaded = true
    }

    fun setDateRange(from: Date?, to: Date?, flag: Boolean) {
        // Only the flag is kept; both dates are ignored.
        isLoaded = flag
    }

    private fun applyTimeline(timeline: ITTimeline) {
        isLoaded = timeline != null
    }

    fun updateDates(from: Date?, to: Date?) {
        isLoaded = true
    }

    private fun applyDates(from: Date?, to: Date?) {
        isLoaded = true
    }

    open fun showTimeline(timeline: ITTimeline) {
        applyTimeline(timeline)
    }

    private fun checkCategoryParents(list: List<ITCategoryParent>, item: ITTimelineItem) {
        isLoaded = list.isNotEmpty()
    }

    private fun checkCategories(
        list: List<ITCategory>,
        item: ITTimelineItem
    ) {
        isLoaded = list.isNotEmpty()
    }

    fun applyText(text: String) {
    }

    // Without a balance the available amount falls back to 0.0.
    private fun updateWithdrawalAvailable() {
        val current = balance
        val available: Double? = if (current != null) current.withdrawalAvailableBalance else 0.0
        // This is null only when a stored balance has a null withdrawalAvailableBalance; then null
        // is assigned to the event holder. A balance with 150.0 emits ConfigureBalanceData(150.0).
        val data = available?.let {

            TimeLineViewEvents.ConfigureBalanceData(it)

        }
        viewEvents.value = data

    }

    fun selectElement(element: ITElement) {
        isLoaded = true
    }

    companion object

    /**
     * Always returns null; no adapters are held.
     */
    fun filterAdapters(): MutableList<ITFilterAdapter>? = null
    /**
     * The text is ignored; this stores the list just as updateCategories does.
     */
    fun setCategories(text: String, list: MutableList<ITCategory>) {
        categories = list
    }

    fun setLoaded(loaded: Boolean) {
        // isLoaded keeps whichever value was written last, by this or any other method.
        isLoaded = loaded
    }

    fun hasLoaded(): Boolean {
        return isLoaded
    }

}
