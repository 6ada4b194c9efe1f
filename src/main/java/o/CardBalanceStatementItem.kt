/*
 * Wraps the invoice service lookup in a suspend function for coroutine callers.
 */
package o

import br.com.daldadex.pf.api.model.CardInvoicesResumeResponse
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CardBalanceStatementItem(private val businessKey: CardInvoicesService) {

    suspend fun loadInvoices(implicitFlow: String): CardInvoicesResumeResponse =
        withContext(Dispatchers.IO) {
            businessKey.values(implicitFlow)
        }
}
