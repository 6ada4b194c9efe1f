/*
 * Models a receipt list state that is either empty or holds a list of items.
 */
package o

sealed class AutomaticPaymentReceiptDetailActivity_ {

    object Empty : AutomaticPaymentReceiptDetailActivity_()

    data class Items(
        val items: List<AutomaticPaymentReceiptActivity_>
    ) : AutomaticPaymentReceiptDetailActivity_()
}
