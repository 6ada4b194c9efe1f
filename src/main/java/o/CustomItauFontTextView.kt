/*
 * Implements setColorAll by passing each request to the InvoiceListResponse api. Each call runs on
 * Dispatchers.IO, and the result is returned in the caller's context.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CustomItauFontTextView(
    private val api: InvoiceListResponse
) : setColorAll {

    override suspend fun getMenuItem(cardView: AskYourCardWithCardsView): MenuItemModel {
        return withContext(Dispatchers.IO) {
            api.fetchMenuItem(cardView)
        }
    }

    override suspend fun getNoCards(request: CardDashboardErrorView): AskYourCardNoCardsView {
        return withContext(Dispatchers.IO) {
            api.fetchNoCards(request)
        }
    }
}
