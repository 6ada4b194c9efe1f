/*
 * Implements InvoiceDataSource by passing getCardDetails straight to the remote source, with
 * billId and cardId unchanged, nulls included.
 */
package o

import br.com.daldadex.feature.cartoes_modulo.app.carddashboard.creditcard.repository.model.CardDetailsResponse

open class InvoiceRepo(private var invoiceRepo: InvoiceRemoteSource) : InvoiceDataSource {

    override suspend fun getCardDetails(billId: String?, cardId: String?)
            : CardDetailsResponse = invoiceRepo.fetchCardDetails(billId, cardId)
}
