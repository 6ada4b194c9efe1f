/*
 * Fetches details for one card invoice and publishes success, or an error that tells the screen
 * whether a retry is still allowed. It also derives a payment status for an invoice item. One
 * failure counter is shared across all load calls.
 */
package cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import o.BaseViewModel
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.sdk.android.core.exception.BackendException

class InvoiceDetailsViewModel(private val cardInvoiceDetailsInteractor: CardInvoiceDetailsInteractor) :
    BaseViewModel() {

    private var count = 0
    private val mutableState =  MutableLiveData<InvoiceDetailsState>()
    private val mutableInvoiceStatus =  MutableLiveData<InvoiceStatus>()
    val state: LiveData<InvoiceDetailsState> = mutableState
    val invoiceStatus: LiveData<InvoiceStatus> = mutableInvoiceStatus

    fun load(cardId: String, invoiceId: String) {
        launch {
            try {
                val response = cardInvoiceDetailsInteractor.getCardDetails(cardId, invoiceId)

                // A null response and empty content both count as failure, so only non-empty
                // content reaches Success.
                when (response?.content().isNullOrEmpty()) {
                    false -> mutableState.value = response?.content()?.let { InvoiceDetailsState.Success(it) }
                    true -> {
                        nextAttempt()
                        // The counter rises before the check, so the first three failures report
                        // attempts left and the fourth and later report none.
                        mutableState.value = InvoiceDetailsState.Error(hasAttemptsLeft())
                    }
                }
            } catch (e: BackendException) {
                nextAttempt()
                mutableState.value = InvoiceDetailsState.Error(hasAttemptsLeft())
            }
        }
    }

    fun showInvoiceStatus(invoice: InvoiceItemModel) {
        // Branch order sets priority, and a null rule result falls through to the next branch.
        // Amounts reached here must be non-null or !! throws. Example: open balance 100, 0 days
        // until due, total 100 gives Closed.
        mutableInvoiceStatus.value = when {
            (InvoiceRules.isPaid(invoice) == true) -> InvoiceStatus.Paid
            (InvoiceRules.isPartiallyPaid(invoice) == true) -> InvoiceStatus.PartiallyPaid
            (invoice.openBalance()!! > 0 && invoice.daysUntilDue()!! > 0) -> InvoiceStatus.Open
            (invoice.totalAmount()!! > 0) -> InvoiceStatus.Closed
            else -> InvoiceStatus.NoBalance
        }
    }

    companion object

    private fun hasAttemptsLeft() = count <= 3

    private fun nextAttempt() = count++
}
