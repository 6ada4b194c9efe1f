/*
 * Click and tracking helpers for the receipt list screen: NoOpTracker discards state and action
 * events, and ReceiptClickHandler forwards both kinds of receipt click to the activity. Each click
 * records the selected receipt first, then reloads the list with the activity's current items and
 * page.
 */
package br.com.daldadex.feature.segundavia.comprovantes.app.list.view

import android.view.View
import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptItemModel
import common.ReceiptClickListener
import common.Tracker

// Tracker that ignores every event
internal class NoOpTracker : Tracker {

    override fun trackState(trackState: Tracker.State) {}

    override fun trackAction(trackAction: Tracker.Action) {}
}

internal class ReceiptClickHandler(private val activity: ReceiptListActivity) : ReceiptClickListener {

    override fun onReceiptActionClick(view: View, receipt: ReceiptItemModel) {
        activity.selectReceipt(receipt)
        activity.loadReceipts(
            items = activity.receiptsOf(),
            page = activity.pageOf(),
            includeError = true
        )
    }

    /**
     * Same as the action click except that includeError is false.
     */
    override fun onReceiptClick(view: View, receipt: ReceiptItemModel) {
        activity.selectReceipt(receipt)
        activity.loadReceipts(
            items = activity.receiptsOf(),
            page = activity.pageOf(),
            includeError = false
        )
    }
}
