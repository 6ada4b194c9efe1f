/*
 * Keeps the UI state of a balance dashboard card and exposes it to observers as read-only
 * LiveData. The card starts in LOADING. Either load overload switches it to LOADED, publishes a
 * total and stores the FinancesDataState that hasAccess later reads, while showLoading and
 * showError switch it back. Every setter writes to a MutableLiveData, so calls must happen on the
 * main thread.
 */
package o

import androidx.lifecycle.LiveData
import br.com.daldadex.myfinances.entity.BalanceData
import br.com.daldadex.myfinances.entity.OpBBalanceConsolidation
import br.com.daldadex.myfinances.presentation.customview.DashboardCardContainer
import androidx.lifecycle.MutableLiveData

class PagerViewTarget : BaseViewModel2() {

    companion object {
        // Integrity counters: every method leaves counter odd and state even,
        // so the branches below that throw are never taken.
        private var counter: Int = 1
        private var state: Int = 0
    }

    /**
     * Written only inside this class; state() hands out the read-only stateData view of the same
     * object, so observers see every change.
     */
    private val stateMutable = MutableLiveData<DashboardCardContainer.CardState>()
    private val stateData: LiveData<DashboardCardContainer.CardState> = stateMutable
    private val totalMutable = MutableLiveData<Double>()
    private val totalData: LiveData<Double> = totalMutable
    private val finishedMutable = MutableLiveData<Boolean>()
    private val finishedData: LiveData<Boolean> = finishedMutable
    /**
     * Holds a default instance until a load call replaces it, so hasAccess can run before any
     * load.
     */
    private var adapter :
            FinancesDataState = FinancesDataState()

    /**
     * Set at construction, so an observer attached before any load call first receives LOADING.
     */
    init {
        stateMutable.value = DashboardCardContainer.CardState.LOADING
    }

    /**
     * Returns the enum position of BALANCE_CARD, so reordering InsightCardType changes the value
     * returned.
     */
    override fun cardType(): Int {
        val first = counter + 107
        state = first % 128
        val ordinal = InsightCardType.BALANCE_CARD.ordinal
        if (first % 2 != 0) throw ArithmeticException("/ by zero")
        val second = state + 91
        counter = second % 128
        if (second % 2 == 0) throw NullPointerException()
        return ordinal
    }


    fun state(): LiveData<DashboardCardContainer.CardState> {
        val first = counter + 29
        state = first % 128
        val data = stateData
        val second = state + 121
        counter = second % 128
        if (second % 2 == 0) throw NullPointerException()
        return data
    }


    fun total(): LiveData<Double> {
        val first = counter + 25
        state = first % 128
        val data = totalData
        if (first % 2 != 0) throw NullPointerException()
        val second = state + 33
        counter = second % 128
        if (second % 2 == 0) throw NullPointerException()
        return data
    }

    fun finished(): LiveData<Boolean> {
        val first = counter + 63
        state = first % 128
        val data = finishedData
        if (first % 2 != 0) throw NullPointerException()
        return data
    }

    fun adapter(): FinancesDataState {
        val first = counter + 65
        state = first % 128
        val current = adapter
        val second = state + 23
        counter = second % 128
        return current
    }

    /**
     * Only the first element is read, so data must not be empty or data[0] throws
     * IndexOutOfBoundsException. A null cardBalanceData or balance publishes 0.0. State is set
     * before the total, and setValue notifies observers at once, so state observers run while the
     * total still holds its previous value.
     */
    fun load(data: List<BalanceData>, callback: FinancesDataState) {
        val first = counter + 107
        state = first % 128
        stateMutable.value = DashboardCardContainer.CardState.LOADED
        totalMutable.value = data[0].cardBalanceData()?.balance() ?: 0.0
        adapter = callback
        val second = state + 15
        counter = second % 128
    }

    /**
     * Same sequence as the list overload, but the total comes straight from the consolidation's
     * balance.
     */
    fun load(data: OpBBalanceConsolidation, callback: FinancesDataState) {
        val first = counter + 103
        state = first % 128
        stateMutable.value = DashboardCardContainer.CardState.LOADED
        totalMutable.value = data.balance()
        adapter = callback
        val second = state + 21
        counter = second % 128
        if (second % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * Grants access for CONTRACTED, SIGN_UP_HAVE_ACCESS or INCLUDED. If the stored adapter has no
     * finances data or no contract status, the status becomes NONE and the result is false.
     */
    fun hasAccess(): Boolean {
        val first = state + 109
        counter = first % 128
        val financesData = adapter.myFinancesData()
        if (first % 2 == 0) throw NullPointerException()
        var status: ContractStatus? = financesData?.contractStatus()
        if (financesData == null) {
            val second = state + 3
            counter = second % 128
        }
        if (status == null) {
            val third = counter + 5
            state = third % 128
            if (third % 2 != 0) throw NullPointerException()
            status = ContractStatus.NONE
        }
        if (status == ContractStatus.CONTRACTED || status == ContractStatus.SIGN_UP_HAVE_ACCESS) return true
        val fourth = counter + 29
        state = fourth % 128
        if (fourth % 2 != 0) throw NullPointerException()
        return status == ContractStatus.INCLUDED
    }


    /**
     * Nothing in this class sets the flag back to false.
     */
    fun markFinished() {
        val first = counter + 105
        state = first % 128
        finishedMutable.value = true
        val second = state + 109
        counter = second % 128
    }

    fun showLoading() {
        val first = counter + 1
        state = first % 128
        stateMutable.value = DashboardCardContainer.CardState.LOADING
        val second = state + 25
        counter = second % 128
        if (second % 2 == 0) throw NullPointerException()
    }

    /**
     * Only the card state changes; the last total and adapter stay as they were.
     */
    fun showError() {
        val first = counter + 1
        state = first % 128
        stateMutable.value = DashboardCardContainer.CardState.ERROR
        val second = counter + 3
        state = second % 128
    }
}
