/*
 * Turns a BalanceAccountResponse into a Lis and derives an amount from it. The amount is zeroed
 * when a positive balance meets a positive amount, unless PlayerViewYouTubeActivity.isEnabled() is
 * true.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

class GoToSection {

    fun toLis(source: BalanceAccountResponse): Lis {
        // Both constructor arguments come from the same field, lisAvailableByBalanceAPI.
        return Lis(
            source.lisAvailableByBalanceAPI,
            source.lisAvailableByBalanceAPI
        )
    }

    fun amount(source: BalanceAccountResponse, amountValue: Lis): Double {
        if (!PlayerViewYouTubeActivity.isEnabled()) {
            // A null balance counts as 0.0, so it never zeroes the result: balance 50.0 with
            // amount 20.0 returns 0.0, but balance 0.0 returns 20.0.
            val available = source.balanceValue ?: 0.0
            if (available > 0) {
                // Positive balance and positive amount: nothing is reported
                if ((amountValue.amount() ?: 0.0) > 0) {
                    return 0.0
                }
            }
        }
        return amountValue.amount() ?: 0.0
    }

    fun lookup(
        key: String?, orDefault: String?,
    ): String? {
        return StringCombiner.combine(key, orDefault)
    }
}
