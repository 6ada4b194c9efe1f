/*
 * Fetches payer data only when the builder reports enabled, maps it to a balance response and, on
 * request, to a Lis, and returns both as a pair, or null when disabled.
 */
package o

import br.com.daldadex.pf.api.exception.CloudFallbackException
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.pf.api.model.Lis

class AbstractTransactionView(
    private val payerFetcher: PayerFetcher,
    private val totalClientResponse: TotalClientResponse,
    private val builder: ChequeDepositedLotFragment_.FragmentBuilder_,
) {

    @Throws(CloudFallbackException::class)
    suspend fun fetchData(pressOriginLayout: Boolean): Pair<BalanceAccountResponse, Lis?>? {
        // When disabled, no fetch happens and the whole result is null rather than a pair.
        if (builder.isEnabled()) {
            val payerResult = payerFetcher.fetch()
            val element = totalClientResponse.toBalanceAccountResponse(payerResult)
            // Both mappings read the same payerResult, so each call fetches only once.
            val la = buildAmount(payerResult, pressOriginLayout)
            return Pair(element, la)
        }
        return null
    }

    // The Lis is only mapped when the caller asks for it.
    private fun buildAmount(payerResult: PayerResult, pressOriginLayout: Boolean): Lis? {
        val la = if (!pressOriginLayout) {
            null
        } else {
            totalClientResponse.toLis(payerResult)
        }
        return la
    }
}
