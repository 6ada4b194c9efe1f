/*
 * Implements CancellationDataSource by handing each call straight to CancellationRepository with
 * no caching or mapping of results.
 */
package o

import br.com.daldadex.feature.transaction.cancellation.ui.app.receipt.model.CancellationReceiptModel

class RepositoryCancellationDataSource(private val repository: CancellationRepository) :
    CancellationDataSource {
    /**
     * The receiptId passes through unchanged, and any exception from the repository reaches the
     * caller.
     */
    override suspend fun receipt(receiptId: String): CancellationReceiptModel =
        repository.fetchReceipt(receiptId)
    override suspend fun details(): CancellationDetails =
        repository.fetchDetails()
}
