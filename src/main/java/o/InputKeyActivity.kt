/*
 * Suspending source of receipt data: the slice view, and a cancellation receipt model looked up by
 * id.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model.CancellationReceiptModel

interface InputKeyActivity {

    suspend fun fetchReceiptSlices(): ReceiptView
    suspend fun fetchReceiptModel(id: String): CancellationReceiptModel
}
