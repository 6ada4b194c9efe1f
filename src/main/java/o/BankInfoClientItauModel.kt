/*
 * Binds a receipt to a header row whose text is the receipt's formatted date, wrapped in a "today"
 * string resource when the date is today.
 */
package o

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptItemModel

/**
 * ViewHolder that shows a receipt's date as a list header.
 */
class BankInfoClientItauModel(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    fun bind(
        receipt: ReceiptItemModel,
        context: Context
    ) {
        receipt.header()

        itemView.findViewById<TextView>(
            BaseTransactionCancellationActivity.id.headerText
        )?.apply {
            text = receiptTitle(
                receipt,
                context
            )
        }
    }

    private fun receiptTitle(
        receiptItemModel: ReceiptItemModel,
        context: Context
    ): String {
        // The date is formatted once, then either returned as is or passed as the argument of
        // receipt_module_is_today when isToday holds, so only the wording around it changes.
        return ConfirmOperationRequest.formatDate(
            receiptItemModel.date()
        ).let { date ->
            if (ConfirmOperationRequest.isToday(
                    receiptItemModel.date()
                )
            )
                context.resources.getString(
                    BaseTransactionCancellationActivity.string.receipt_module_is_today,
                    date
                ) else date
        }
    }
}
