package o

import br.com.daldadex.pf.api.model.CardInvoicesResumeResponse
import kotlinx.coroutines.withContext
import o.setDividerDrawableVertical

class CardBalanceStatementItem(private val businessKey: CardInvoicesService) {

    suspend fun loadInvoices(implicitFlow: String): CardInvoicesResumeResponse =
        withContext(setDividerDrawableVertical.GradientCard0()) {
            businessKey.values(implicitFlow)
        }
}
