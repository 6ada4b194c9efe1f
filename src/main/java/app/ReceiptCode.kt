/*
 * Runs the three-argument invoice fetch on the IO dispatcher by delegating to the wrapped API and
 * returns its router response unchanged.
 */
package app

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiptCode(private val data: ReceiptCodeApi) {

    suspend fun getInvoiceCloudConvert(
        first: String?,
        second: String?,
        third: String?
    ): RouterResponse<CreditCardInvoiceCloudConvert> =
        withContext(Dispatchers.IO) {
            data.fetchInvoiceCloudConvert(first, second, third)
        }
}
