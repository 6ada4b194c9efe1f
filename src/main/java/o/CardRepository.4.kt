/*
 * Fetches the user's credit cards on the IO dispatcher, maps them to UserOwnedCreditCard, keeps
 * only those with usable invoice expirations, and pairs that list with the Boolean from the same
 * fetch response. When the builder reports disabled, nothing is fetched and null is returned.
 */
package o

import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.pf.api.model.UserOwnedCreditCard
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CardRepository(
    private val exchange: PaymentMethodExchange,
    private val builder: ChequeDepositedLotFragmentBuilder
)  {

    @Throws(CloudFallbackException::class)
    suspend fun getEligibleCreditCards(): ElementEventData<List<UserOwnedCreditCard>, Boolean>? =
        withContext(Dispatchers.IO) {
            // The enabled check runs before the fetch, so a disabled builder never calls the
            // exchange.
            if (builder.isEnabled()) {
                exchange.fetchCards().let {
                    val cards = CreditCardMapper().map(it.GradientCard0())
                    // Filtering runs after mapping, so an empty card list still yields a non-null
                    // result.
                    ElementEventData(filterByExpiration(cards), it.Data())
                }
            } else {
                null
            }
        }

    // Keeps only the cards whose current and next invoices both carry a non-empty expiration.
    private fun filterByExpiration(list: List<UserOwnedCreditCard>): List<UserOwnedCreditCard> =
        list.filter { card -> card.currentInvoice()?.expiration
            ?.takeIf { expiration -> expiration.isNotEmpty() }?.let { true } == true && card.nextInvoice()?.expiration
            ?.takeIf { expiration -> expiration.isNotEmpty() }?.let { true } == true
        }
}
