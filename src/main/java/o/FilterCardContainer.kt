/*
 * View model for a card balance statement item that publishes insight content and event detail
 * through LiveData backed by mutable holders. Its request methods launch coroutines on the view
 * model's own scope. A plain counter is checked against a limit of five.
 */
package o

import androidx.lifecycle.LiveData

import br.com.daldadex.pf.api.model.CardInvoiceResumeResponse
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class FilterCardContainer(
    val cardBalanceData: CardBalanceData,
    val statementItem: CardBalanceStatementItem
) : BaseViewModel() {


    val mutableInsightContent = MutableLiveData<InsightContent>()
    private val mutableGenericEvent = MutableLiveData<Any>()
    private val mutableEventDetail = MutableLiveData<InsightEventDetail>()

    /**
     * These are read-only views of the mutable holders, so observers cannot set values through
     * them.
     */
    val insightContent = mutableInsightContent as LiveData<InsightContent>
    private val genericEvent = mutableGenericEvent as LiveData<Any>
    val eventDetail = mutableEventDetail as LiveData<InsightEventDetail>


    fun requestWithTitle(title: String, message: String) {
        // Both texts go to FilterCardContainerPairRequest, which runs as a coroutine on this view
        // model's scope.
        ScopeLaunchers.launch(this as CoroutineScope, action = FilterCardContainerPairRequest(this, title, message, null))
    }

    fun requestWithMessage(message: String) {
        ScopeLaunchers.launch(this as CoroutineScope, action = FilterCardContainerSingleRequest(this, message, null))
    }

    // Picks the event detail that matches the state of the invoice summary
    fun updateEventDetail(statementInvoiceResume: CardInvoiceResumeResponse) {
        // Checks run in order and the first match wins. A settled or restricted invoice never
        // reaches the amount checks. For example, total 100.0 with zero installments and pending
        // 50.0 fails the installment case and yields PendingInvoice.
        mutableEventDetail.setValue(when {
            InvoiceChecks.isSettled(statementInvoiceResume) -> InsightEventDetail.SettledInvoice
            InvoiceChecks.isRestricted(statementInvoiceResume) -> InsightEventDetail.RestrictedInvoice
            statementInvoiceResume.totalAmount() > 0.0 && statementInvoiceResume.installmentCount() > 0 ->
                InsightEventDetail.InstallmentInvoice
            statementInvoiceResume.pendingAmount() > 0.0 -> InsightEventDetail.PendingInvoice
            else -> InsightEventDetail.DefaultInvoice
        })
    }

    fun resetInsightContent() {
        mutableInsightContent.setValue(InsightContent.State(false))
    }

    /**
     * True for counter values 0 through 5, so it stays true until incrementCounter has been called
     * six times.
     */
    fun isCounterWithinLimit(): Boolean = counter <= 5

    private var counter = 0
    /**
     * Returns the value before incrementing: the first call returns 0 and leaves counter at 1.
     */
    fun incrementCounter(): Int = counter++

    companion object
}
