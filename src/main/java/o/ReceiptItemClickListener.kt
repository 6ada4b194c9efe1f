/*
 * Callback contract for receipt rows. Each click or long click passes the touched view and its
 * ReceiptItemModel.
 */
package o

import android.view.View
import br.com.daldadex.feature.segundavia.comprovantes.app.list.model.ReceiptItemModel

interface ReceiptItemClickListener {
    fun onItemClick(view: View, receipt: ReceiptItemModel)
    fun onItemLongClick(view: View, receipt: ReceiptItemModel)
}
