/*
 * Converts an optional AccountBalance into a BalanceAccountResponse, putting zero into every
 * amount when the balance or that field is null.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse

class BalanceResponseBuilder(view: AccountBalance?) {

    val balanceResponse: BalanceAccountResponse = BalanceAccountResponse().apply {
        balanceValue = view?.availableBalance?.toDouble() ?: 0.0
        totalBalanceValue = view?.availableBalance?.toDouble() ?: 0.0
        lisAvailableByBalanceAPI = view?.creditAvailable?.toDouble() ?: 0.0
        lisUsedValue = view?.cashAvailable?.toDouble() ?: 0.0
    }
}
