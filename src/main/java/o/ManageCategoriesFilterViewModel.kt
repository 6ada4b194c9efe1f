/*
 * Reloads a categories list whenever the dashboard filter changes. onFilterChanged calls reload,
 * which marks a reload as pending and calls loadCategories. loadCategories runs only when finances
 * data is present; it sets the state to LOADING, clears the pending flag and runs the use case
 * with parameters taken from the stored dates and DashboardFilterManager. A successful response is
 * mapped into display items for the current period, while an error sets the hasError flag. The
 * read-only properties expose the backing LiveData fields, and onCleared stops listening to filter
 * changes.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import br.com.daldadex.myfinances.entity.MyFinancesData
import br.com.daldadex.myfinances.entity.PeriodData
import androidx.lifecycle.MutableLiveData

/**
 * ViewModel that loads the categories list for the current dashboard filter and exposes its state.
 */
class ManageCategoriesFilterViewModel : BaseViewModel2(),
    DashboardFilterManager.Listener {

    private var categoriesLiveData: LiveData<List<ClearText>>? = null

    private var mutableCategories: MutableLiveData<List<ClearText>>? = null

    private var mutableAverage: MutableLiveData<Double>? = null

    private var mutableHasError: MutableLiveData<Boolean>? = null

    private var getCategoriesUseCase: GetCategoriesUseCase? = null

    private var mutableState: MutableLiveData<DashboardCardContainer.State>? = null

    private var stateLiveData: LiveData<DashboardCardContainer.State>? =
        null

    private var totalLiveData: LiveData<Double>? = null

    private var mutableTotal: MutableLiveData<Double>? = null

    private var averageLiveData: LiveData<Double>? = null

    private var hasErrorLiveData: LiveData<Boolean>? = null

    private var myFinancesData: MyFinancesData? = null

    /**
     * True while a reload of the categories has been requested and not started yet
     */
    private var reloadPending: Boolean = false

    private var startDate: String? = null

    private var endDate: String? = null

    private var currentData: String? = null

    private var insightCardType: String? = null

    val state
        get() = stateLiveData

    val total
        get() = totalLiveData

    val average
        get() = averageLiveData

    val hasError
        get() = hasErrorLiveData

    val categories
        get() = categoriesLiveData

    fun financesData() = myFinancesData

    fun updateReloadPending(pending: Boolean) {
        reloadPending = pending
    }

    fun isReloadPending() = reloadPending

    /**
     * Loads the categories when finances data is present and a reload is pending
     */
    fun loadCategories() {
        // Without finances data the call returns early and leaves reloadPending as it was, so a
        // reload requested earlier still runs on a later call once data is present.
        myFinancesData ?: return
        if (isReloadPending()){
            mutableState!!.value = DashboardCardContainer.State.LOADING
            // The flag is cleared before the use case runs, so another call made while this
            // request is in flight does not start a second one unless reload sets the flag again.
            updateReloadPending(false)
            execute(getCategoriesUseCase!!, buildParams()) {
                // mapCategories reads the period from DashboardFilterManager when the response
                // arrives, not when the request was built.
                onSuccess { response -> mutableCategories?.value = mapCategories(response) }
                onError { mutableHasError?.value = true }
            }
        }
    }

    fun reload() {
        reloadPending = true
        loadCategories()
    }

    /**
     * True when the contract status is CONTRACTED, SIGN_UP_HAVE_ACCESS or INCLUDED
     */
    fun hasContractedAccess(): Boolean {
        // A null myFinancesData is treated as ContractStatus.NONE, which falls to the else branch
        // and gives false.
        return when (myFinancesData?.contractStatus ?: ContractStatus.NONE) {
            ContractStatus.CONTRACTED,
            ContractStatus.SIGN_UP_HAVE_ACCESS,
            ContractStatus.INCLUDED -> {
                true
            }
            else -> false
        }
    }

    fun mapCategories(response: GetCategoriesUseCase.Response): List<ClearText> {
        return CategoryItemMapper.map(response.categories, periodData())
    }

    fun periodData(): PeriodData {
        // The reference date and the period type are both read from DashboardFilterManager at the
        // moment of the call.
        return PeriodDataFactory.create(
            DashboardFilterManager.referenceDate(),
            DashboardFilterManager.periodType()
        )
    }

    /**
     * Builds the use case parameters from the stored dates and the current dashboard filter
     */
    private fun buildParams(): GetCategoriesUseCase.Params {
        // Each value comes from a separate currentFilter() call, and filterCard?.id sends null
        // when no card is selected.
        val typeFilter = DashboardFilterManager.currentFilter().typeFilter()
        val filterCard = DashboardFilterManager.currentFilter().filterCard()
        return GetCategoriesUseCase.Params(
            startDate,
            endDate,
            currentData,
            insightCardType,
            typeFilter,
            filterCard?.id,
            DashboardFilterManager.periodType(),
            FilterCardTextMapper.toText(DashboardFilterManager.currentFilter().filterCard())
        )
    }

    override fun onFilterChanged() {
        // A filter change always sets the pending flag, so a load follows whenever finances data
        // is present.
        reload()
    }

    public override fun onCleared() {
        super.onCleared()
        // Removing the listener stops DashboardFilterManager from calling onFilterChanged after
        // the ViewModel is cleared.
        DashboardFilterManager.removeListener(this)
    }

    override fun insightCardTypeOrdinal(): Int {
        // The value is always the ordinal of DAILY_EXPENSE and does not depend on the
        // insightCardType field.
        return InsightCardType.DAILY_EXPENSE.ordinal
    }
}
