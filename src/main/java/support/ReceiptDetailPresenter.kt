/*
 * Hands item loading straight to the view's getItems, adding no logic of its own.
 */
package support

class ReceiptDetailPresenter(private val view: ReceiptDetailView) {

    fun loadItems(): List<ReceiptDetailItem> {
        return view.getItems()
    }
}
