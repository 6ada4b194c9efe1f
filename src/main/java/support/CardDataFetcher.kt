/*
 * Renders the displayed item for a card id through a lazily injected view, returning an empty
 * string when that yields null.
 */
package support

class CardDataFetcher : CardDataSource {

    private val receiptView by lazy {
        inject(ReceiptPaymentItemView::class.java)
    }

    override fun getCardData(cardId: String): String {
        val item = ShowingProvider.displayProvider.showingFor(cardId)
        return receiptView.createNoReads(item)?.toString() ?: ""
    }
}
