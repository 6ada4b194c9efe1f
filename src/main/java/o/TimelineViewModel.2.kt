/*
 * Holds the timeline screen's state in a view model built on BaseViewModel. Thirteen dependencies
 * arrive through the constructor and are kept as private properties, next to boolean flags, item
 * and filter lists and a selected index. Three setters change the selected index, the filtered
 * flag and the flag field by plain assignment. View events are read through a LiveData view of a
 * mutable EventLiveData source, and a filters-changed signal comes from a shared PrefUtils
 * LiveEvent.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryParent
import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITFilterAdapter
import br.com.daldadex.ittimeline.model.timeline.ITTimelineItem
import br.com.daldadex.ittimeline.ui.timeline.TimeLineViewEvents
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import br.com.daldadex.ittimeline.util.LiveEvent
import br.com.daldadex.ittimeline.util.PrefUtils

class TimelineViewModel constructor(private val getCategories: GetCategoriesUseCase,
                                    private val getAccountCardUseCase: GetAccountCardUseCase,
                                    private val getAllCreditStatementsUseCase: GetAllCreditStatementsUseCase,
                                    private val getCreditCardStatementsUseCase: GetCreditCardStatementsUseCase,
                                    private val getStatementsUseCase: GetStatementsUseCase,
                                    private val getLisUseCase: GetLisUseCase,
                                    private val openLisUseCase: OpenLisUseCase,
                                    private val getFiltersListUseCase: GetFiltersListUseCase,
                                    private val isCancelScheduleActiveUseCase: IsCancelScheduleActiveUseCase,
                                    private val openCancelScheduleUseCase: OpenCancelScheduleUseCase,
                                    private val getSearchCodesPix: GetSearchCodesPix,
                                    private val isParentCategoriesActiveUseCase: IsParentCategoriesActiveUseCase,
                                    private val selectedCreditCardUseCase: SelectedCreditCardUseCase) : BaseViewModel() {

    /**
     * Declared lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: TimelineHelperListener
    private var balance: ITBalance? = null
    private var timelineLoaded: Boolean = false
    /**
     * Also lateinit with no assignment here, so any read before one is made throws.
     */
    private lateinit var elements: ArrayList<ITElement>
    /**
     * Starts at 0; setSelectedIndex is the only shown way to change it.
     */
    private var selectedIndex: Int = 0
    private var periodChanged: Boolean = false
    private var creditCardSelected: Boolean = false
    private var lisAvailable: Boolean = false
    private var cancelScheduleActive: Boolean = false
    private var parentCategoriesActive: Boolean = false
    private var timelineReady: Boolean = false
    private var filtered: Boolean = false
    private var searchActive: Boolean = false
    /**
     * Starts true, unlike the other boolean flags, which start false.
     */
    private var flag: Boolean = true

    private var timelineItems: List<ITTimelineItem> = ArrayList()

    var categories: List<ITCategory> = ArrayList()

    var parentCategories: List<ITCategoryParent> = ArrayList()
    private var creditCardItems: List<CreditCardItemList> = emptyList()
    private var filterElements: List<ITElement> = ArrayList()

    // Mutable source behind the read-only view event stream
    private var viewEventsSource = EventLiveData<TimeLineViewEvents>()
    /**
     * Bound once to the object viewEventsSource holds at construction; because viewEventsSource is
     * a var, assigning it a new object later would leave this view on the old one.
     */
    private val viewEvents: LiveData<TimeLineViewEvents> = viewEventsSource
    private var filterAdapters: ArrayList<ITFilterAdapter> = ArrayList()
    var filterMenus: ArrayList<FilterMenu> = ArrayList()
    /**
     * Read from PrefUtils.isAdvancedFiltersChanged when the view model is built, so the same event
     * object is shared with any other reader of PrefUtils.
     */
    private val advancedFiltersChanged: LiveEvent<Boolean> = PrefUtils.isAdvancedFiltersChanged
    /**
     * A read-only LiveData view of the same object as advancedFiltersChanged.
     */
    private val filtersChanged: LiveData<Boolean> = advancedFiltersChanged
    private var firstLoad: Boolean = true

    /**
     * Stores any Int as given, negative values included, with no range check against elements.
     */
    fun setSelectedIndex(i: Int) {
        this.selectedIndex = i
    }

    fun setFiltered(filtered: Boolean) {
        this.filtered = filtered
    }

    fun setFlag(z: Boolean) {
        this.flag = z
    }

    companion object
}
