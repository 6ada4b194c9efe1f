/*
 * Keeps the timeline filter menus and builds one ITFilterAdapter per menu, each starting with a
 * single default ITElement. buildFilterAdapters must run before the update methods, because those
 * only replace the type list of adapters already in filterAdapters whose filterId equals the given
 * title. Category and child-category lists are mapped into a new ITElement list that becomes the
 * matching adapter's elements.
 */
package o

import br.com.daldadex.ittimeline.model.category.ITCategory
import br.com.daldadex.ittimeline.model.category.redesign.ITCategoryChild
import br.com.daldadex.ittimeline.model.filter.CreditCardItemList
import br.com.daldadex.ittimeline.model.filter.FilterMenu
import br.com.daldadex.ittimeline.model.filter.ITElement
import br.com.daldadex.ittimeline.model.filter.TimeLineFilters
import br.com.daldadex.ittimeline.model.timeline.ITBalance
import br.com.daldadex.ittimeline.model.timeline.ITFilterAdapter
import br.com.daldadex.ittimeline.ui.timeline.TimelineHelperListener
import br.com.daldadex.ittimeline.util.isNcc

class FilterState : TimelineStateBase() {

    private val cardsSource: TimelineCardsSource? = null
    private val dataSource: TimelineDataSource? = null
    private val limitsSource: TimelineLimitsSource? = null
    private val limitsUpdater: TimelineLimitsUpdater? = null
    private var creditCardItems: MutableList<CreditCardItemList>? = null
    private val itemsSource: TimelineItemsSource? = null
    /**
     * Set only by the update methods, each of which creates a new list, so adapters updated by an
     * earlier call keep their own list.
     */
    private lateinit var elements: ArrayList<ITElement>
    var filterReset: Boolean = false
    private var balance: ITBalance? = null
    private var phones: ArrayList<FilterMenu> = ArrayList()
    private var filterAdapters: ArrayList<ITFilterAdapter> = ArrayList()
    private var initialized: Boolean = false

    var filterApplied: Boolean = false
    var filterChanged: Boolean = false
    var filterCleared: Boolean = false
    var filterVisible: Boolean = false
    lateinit var listener: TimelineHelperListener

    companion object

    fun buildFilterAdapters(): List<ITFilterAdapter> {
        // Starting from a new list means repeated calls do not pile up adapters from earlier
        // builds.
        filterAdapters = ArrayList()
        // Without account cards, the first AccountCards menu is removed from phones itself, so
        // later builds also lack it. The break right after remove stops the loop from going on
        // over a list it has just changed.
        if (!TimelineSession.hasAccountCards()) {
            for (filterMenu in phones) {
                if (filterMenu.idMenu() == TimeLineFilters.AccountCards) {
                    phones.remove(filterMenu)
                    break
                }
            }
        }
        for (menu in phones) {
            val menuAdapter = ITFilterAdapter(menu, menu.idMenu(), listOf(ITElement()))
            filterAdapters.add(menuAdapter)
        }
        // Must follow the build loop because it removes from the finished filterAdapters.
        removeAccountCardsAdapter()
        return filterAdapters
    }

    // For NCC users with a single entry the accounts/cards filter is dropped.
    private fun removeAccountCardsAdapter() {
        if (isNcc()) {
            // Applies only when the session holds exactly one item, and then removes only the
            // first adapter whose menu id is "AC_CCARDS".
            if (TimelineSession.items().size == 1) {
                for (filterAdapter in filterAdapters) {
                    if (filterAdapter.menu.id == "AC_CCARDS") {
                        filterAdapters.remove(filterAdapter)
                        break
                    }
                }
            }
        }
    }

    fun filterAdapterList(): List<ITFilterAdapter> = filterAdapters

    /**
     * Every adapter with a matching filterId gets a one-element list. If none match, nothing
     * changes.
     */
    fun setElementForFilter(titleString: String, filterElementString: ITElement) {
        for (filter in filterAdapters) {
            if (filter.name?.filterId == titleString) {
                filter.type = listOf(filterElementString)
            }
        }
    }

    fun updateCategoryElements(titleString: String, filteredCategories: List<ITCategory>){
        elements = ArrayList<ITElement>()
        for (i in filteredCategories) {
            val listUpdated = elements
            // Each element is flagged true and carries a list holding one empty string.
            listUpdated += (ITElement(i.type, i.name, true,
                    i.categoryId, i.metaData.image, arrayListOf("")))
        }
        // Visits indices 0 to size-1: with size 3 it checks 0, 1 and 2, then stops when n reaches
        // 3. An empty adapter list skips the loop. All matching adapters share the same elements
        // list.
        val size = filterAdapters.size
        if (size > 0) {
            var i = 0
            while(true) {
                val n = i + 1
                if (titleString == filterAdapters[i].name?.filterId) {
                    val updatedList = elements
                    filterAdapters[i].type = updatedList
                }
                if (n >= size)
                    break
                i = n
            }
        }
    }

    /**
     * Mirrors updateCategoryElements, but builds elements from budgetType, name, childCategory and
     * the new metadata image.
     */
    fun updateChildElements(titleString: String, filteredCategories: List<ITCategoryChild>) {
        elements = ArrayList<ITElement>()
        for (filterCategory in filteredCategories) {
            val listUpdated = elements
            listUpdated += ITElement(filterCategory.budgetType, filterCategory.name,
                    true, filterCategory.childCategory,
                    filterCategory.newMetadataIT.image,
                    arrayListOf(""))
        }
        val size = filterAdapters.size
        if (size > 0) {
            var i = 0
            while(true) {
                val n = i + 1
                if (titleString == filterAdapters[i].name?.filterId) {
                    val updatedList = elements
                    filterAdapters[i].type = updatedList
                }
                if (n >= size)
                    break
                i = n
            }
        }
    }

}
