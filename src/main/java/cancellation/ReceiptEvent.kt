/*
 * Models receipt screen events as a sealed hierarchy, so a when over ReceiptEvent can cover every
 * case. Receipt views, item lists, titles and error messages travel as data; OnShowError's message
 * may be null.
 */
package cancellation

import br.com.daldadex.feature.transaction.cancellation.ui.commons.model.TransactionCancellationItems

sealed class ReceiptEvent {

    data class OnShowReceipt(
        val items: List<TransactionCancellationItems>
    ) : ReceiptEvent()

    data class OnShowReceiptDetails(
        val receiptView: ReceiptView
    ) : ReceiptEvent()

    data class OnSharingReceipt(
        val receiptView: ReceiptView
    ) : ReceiptEvent()

    data class OnShowTitle(
        val statusView: String,
        val title: String
    ) : ReceiptEvent()

    data class OnShowError(
        val message: String? = ""
    ) : ReceiptEvent()
}
