/*
 * Forwards items() to the wrapped ReceiptDetailView without changing the list.
 */
package o

open class RecycleEmptyErrorView(
    private val view: ReceiptDetailView
) {

    fun items(): List<ListEntry> = view.items()
}
