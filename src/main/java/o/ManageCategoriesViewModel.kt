/*
 * Holds a balance card's display data as LiveData: a LOADING, ERROR or LOADED card state, entry
 * and exit totals, the balance, a comparison result and a list of institutions. updateBalances and
 * updateConsolidation each fill the totals, balance and comparison, mark the card LOADED and
 * replace the stored MyFinancesState, which hasContractedAccess later reads; only
 * updateConsolidation sets the institutions. showLoading and showError only switch the card state.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.entity.BalanceData
import br.com.daldadex.myfinances.entity.OpBBalanceConsolidation
import br.com.daldadex.myfinances.entity.OpBFinancialInstitution
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import androidx.lifecycle.MutableLiveData

class ManageCategoriesViewModel: BaseViewModel2(){

    /**
     * Starts as LOADING, so the card shows its loading state until an update or showError runs.
     */
    private val _state = MutableLiveData<DashboardCardContainer.CardState>().apply {
        value = DashboardCardContainer.CardState.LOADING
    }
    val state:LiveData<DashboardCardContainer.CardState> get() = _state

    private val _totals = MutableLiveData<BalanceTotals>()
    val totals: LiveData<BalanceTotals> get() = _totals

    private val _balance = MutableLiveData<Double>()
    val balance:LiveData<Double> get() = _balance

    private val _comparison = MutableLiveData<ComparisonResult>()
    val comparison:LiveData<ComparisonResult> get() = _comparison

    private val _loading = MutableLiveData<Boolean>()
    val loading:LiveData<Boolean> get() = _loading

    private val _institutions = MutableLiveData<List<OpBFinancialInstitution>>()
    val institutions: MutableLiveData<List<OpBFinancialInstitution>>
        get() = _institutions

    /**
     * Stays a default MyFinancesState until one of the update methods replaces it.
     */
    private var financesState = MyFinancesState()

    enum class ComparisonResult{
        GREATER, LESSER, EVEN, ZERO
    }

    override fun getCardType(): Int {
        // Uses the enum's ordinal, so reordering InsightCardType changes the number returned here.
        return InsightCardType.BALANCE_ACCOUNT.ordinal
    }

    fun getFinancesState(): MyFinancesState {
        return financesState
    }

    fun showLoading(){
        _state.value = DashboardCardContainer.CardState.LOADING
    }

    fun showError(){
        _state.value = DashboardCardContainer.CardState.ERROR
    }

    fun updateBalances(balances: List<BalanceData>, financesState: MyFinancesState) {

        _state.value = DashboardCardContainer.CardState.LOADED
        // Only the first element is read, so the list must not be empty; a missing accountBalance
        // counts as 0.0 for both entries and exits.
        val entries = balances[0].accountBalance?.entries ?: 0.0
        val exits = balances[0].accountBalance?.exits ?: 0.0
        _totals.value = BalanceTotals(entries,exits)
        _balance.value = balances[0].balance
        _comparison.value = comparison(balances[0].balance, entries, exits)
        this.financesState = financesState

    }

    fun updateConsolidation(consolidation: OpBBalanceConsolidation, financesState: MyFinancesState) {

        _state.value = DashboardCardContainer.CardState.LOADED
        val entries = consolidation.entries
        val exits = consolidation.exits
        val balance = consolidation.balance
        _totals.value = BalanceTotals(entries,exits)
        _balance.value = balance
        _comparison.value = comparison(balance, entries, exits)
        _institutions.value = consolidation.institutions
        this.financesState = financesState

    }

    // Values are compared against zero with a tolerance of 0.001
    private fun comparison(balance:Double, entries:Double, exits:Double): ComparisonResult {
        // The balance check comes first, so ZERO or EVEN is reached only when compareWithTolerance
        // returns neither 1 nor -1 for the balance. For example, balance 0.0 with entries 0.0 and
        // exits 0.0 gives ZERO, while balance 0.0 with entries 50.0 gives EVEN.
        return when {
            compareWithTolerance(balance, 0.0, 0.001) == 1 -> ComparisonResult.LESSER
            compareWithTolerance(balance, 0.0, 0.001) == -1 -> ComparisonResult.GREATER
            (compareWithTolerance(entries, 0.0, 0.001) == 0) && (compareWithTolerance(exits, 0.0, 0.001) == 0) -> ComparisonResult.ZERO
            else -> ComparisonResult.EVEN
        }
    }

    fun hasContractedAccess(): Boolean {
        // A null myFinancesData is treated as NONE, which returns false.
        val status = financesState.myFinancesData?.contractStatus ?: ContractStatus.NONE
        return status == ContractStatus.CONTRACTED ||
            status == ContractStatus.SIGN_UP_HAVE_ACCESS ||
            status == ContractStatus.INCLUDED
    }

    fun setLoading() {
        _loading.value = true
    }

    companion object

}
