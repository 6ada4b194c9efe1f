/*
 * Fetches an invoice list for a name, which may be null, as a suspending call.
 */
package app

import br.com.daldadex.feature.cartoes_modulo.app.invoice.repository.response.InvoiceListResponse

interface InvoiceRepository {

    suspend fun fetchInvoices(name: String?): InvoiceListResponse?

}
