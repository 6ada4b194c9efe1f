/*
 * Turns timeline results and filter choices into one-shot view events posted on viewEvents. The
 * filter methods write into the shared TimelineFilterStore and then call reloadTimeline. Result
 * handling reads that store together with selectedPeriod, canLoadMore and the held balance. From
 * these it decides whether to show items, ask for more data, or show an empty-statement or
 * empty-filter screen. showEmptyStatement and checkEmptyFilter are the common end point of the
 * empty paths.
 */
package timeline

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.timeline.PeriodEnum
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import br.com.daldadex.ittimeline.util.isNcc
import o.SingleLiveEvent

class TimelinePresenter : BasePresenter() {
    private var loading: Boolean = false
    lateinit var timelineHelperListener: TimelineHelperListener
    /**
     * Compared against PeriodEnum.NINETY_DAYS.value in both empty paths; at that value an empty
     * result never produces LoadMoreData.
     */
    private var selectedPeriod: Int = 0
    private val viewState = TimeLineViewState()
    private val balanceState = timeline.ITBalance()
    private var creditCards: MutableList<CreditCardItemList> = ArrayList()
    private var categories: List<ITCategory> = ArrayList()
    private var categoryParents: MutableList<ITCategoryParent> = ArrayList()
    private val walletCreator = DigitalWallet.Creator()
    private var categoryElements: MutableList<ITElement> = ArrayList()
    private var searching: Boolean = false
    private var disconnected: Boolean = false
    private var canLoadMore: Boolean = false
    /**
     * While this is null, showTimelineItems posts null in place of its LoadMoreData or
     * OnPFMStatementSuccess event.
     */
    private var balance: ITBalance? = null
    private var viewEvents = SingleLiveEvent<TimeLineViewEvents>()

    // Asks for more data while fewer than 10 non-future items are shown
    private fun showTimelineItems(items: List<ITTimelineItem>, agroupAll: Boolean) {
        // Posted on every call, before any branch is taken.
        viewEvents.value = TimeLineViewEvents.TriggerUpdated()
        // An empty list stops here only for the ninety-day period or when canLoadMore is false;
        // otherwise it falls through so the load-more check can still run.
        if (items.isEmpty()) {

            if (selectedPeriod == PeriodEnum.NINETY_DAYS.value) {
                showEmptyStatement()
                return
            }

            if (!canLoadMore) {
                showEmptyStatement()
                return
            }
        }

        // Collects the items whose isFuture() is false; with 12 items of which 5 are future, size
        // is 7, so LoadMoreData carrying all 12 items is posted unless the store reports the load
        // complete.
        val futureItems = ArrayList<ITTimelineItem>()
        for (item in items) {
            if (!item.isFuture()) {
                futureItems.add(item)
            }
        }

        val size = futureItems.size
        if (size < 10) {
            if (!TimelineFilterStore.isLoadComplete()) {
                val bal = balance
                viewEvents.value = if (bal != null) TimeLineViewEvents.LoadMoreData(items, bal, agroupAll) else null
                return
            }
        }

        // Reached only when the load is complete or at least 10 such items exist; an empty list
        // still ends in the empty screen.
        if (items.isEmpty()) {
            showEmptyStatement()
            return
        }

        val bal = balance?.let { TimeLineViewEvents.OnPFMStatementSuccess(items, it, agroupAll) }
        viewEvents.value = bal
    }

    private fun handleEmptyResult() {

        // With a non-default filter that has entries and no isNcc, a category filter outside
        // ninety days asks for more data with an empty list and a new ITBalance, and anything else
        // shows the empty filter result. Otherwise, periods other than ninety days ask for more
        // data and ninety days shows the empty statement.
        if (!TimelineFilterStore.isDefaultFilter()) {
            if (TimelineFilterStore.hasFilter() && !isNcc()) {
                if (TimelineFilterStore.hasCategoryFilter() && selectedPeriod != PeriodEnum.NINETY_DAYS.value) {
                    viewEvents.value = TimeLineViewEvents.LoadMoreData(ArrayList(), ITBalance(), false)
                } else {
                    viewEvents.value = TimeLineViewEvents.PresentEmptyFilterResult()
                }
                return
            }
            if (selectedPeriod != PeriodEnum.NINETY_DAYS.value) {
                viewEvents.value = TimeLineViewEvents.LoadMoreData(ArrayList(), ITBalance(), false)
            } else {
                showEmptyStatement()
            }
            return
        }
        showEmptyStatement()
    }

    private fun showEmptyStatement() {
        if (TimelineFilterStore.hasFilter()) {
            checkEmptyFilter()
        } else {
            viewEvents.value = TimeLineViewEvents.PresentEmptyStatement()
        }
    }

    private fun checkEmptyFilter() {
        // Under isNcc, exactly one selected filter still gets the plain empty statement rather
        // than the empty filter result.
        if (isNcc() && TimelineFilterStore.selectedFilterCount() == 1) {
            viewEvents.value = TimeLineViewEvents.PresentEmptyStatement()
        } else {
            viewEvents.value = TimeLineViewEvents.PresentEmptyFilterResult()
        }
    }

    fun clearFilters() {
        TimelineFilterStore.clearFilters()
    }

    fun selectOrigin(origin: ITElement) {

        // Clearing first leaves the origin as the only filter; unlike filterByOrigin, nothing is
        // reloaded.
        TimelineFilterStore.clearFilters()
        TimelineFilterStore.setOrigin(origin)
        TimelineFilterStore.setOriginId(origin.getId())
    }

    fun filterByOrigin(originFilter: ITElement) {
        TimelineFilterStore.setOrigin(originFilter)
        reloadTimeline()
    }

    fun filterByAccountSaving(accountSavingFilter: ITElement) {
        TimelineFilterStore.setAccountSaving(accountSavingFilter)
        reloadTimeline()
    }


    fun filterByCategories(categoriesFilter: List<ITCategory>) {
        // A fresh list on each call, so earlier category elements are replaced, not merged.
        this.categoryElements = ArrayList()
        for (i in categoriesFilter) {
            // Each category becomes an element flagged true whose last argument is a list holding
            // one empty string.
            val element = ITElement(
                i.getType(),
                i.getName(),
                true,
                i.getCategoryId(),
                i.getMetaData().getImage(),
                arrayListOf("")
            )
            this.categoryElements.add(element)
        }

        // The store's selection is replaced in place and the elements are set before
        // reloadTimeline runs.
        TimelineFilterStore.selectedCategories().clear()
        TimelineFilterStore.selectedCategories().addAll(categoriesFilter)
        TimelineFilterStore.setCategoryElements(this.categoryElements)
        reloadTimeline()
    }

    fun filterByCategoryChildren(categoriesFilter: List<ITCategoryChild>) {
        // Same replacement as filterByCategories, reading budgetType, childCategory and
        // newMetadataIT from each child.
        this.categoryElements = ArrayList()

        for (i in categoriesFilter) {
            val element = ITElement(
                i.budgetType,
                i.name,
                true,
                i.childCategory,
                i.newMetadataIT.image,
                arrayListOf("")
            )
            this.categoryElements.add(element)
        }
        TimelineFilterStore.selectedCategoryChildren().clear()
        TimelineFilterStore.selectedCategoryChildren().addAll(categoriesFilter)
        TimelineFilterStore.setCategoryElements(this.categoryElements)
        reloadTimeline()
    }

    fun restoreFilters() {
        // Only delegates to the store; no reload follows.
        TimelineFilterStore.restoreFilters()
    }

    companion object

}
