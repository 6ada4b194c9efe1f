/*
 * Implements ContractActivity by building a BalanceAccountResponse or a Lis from an optional
 * TryAgainErrorView cache.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

class BudgetActivity : ContractActivity {

    override fun CardSelected(cache: TryAgainErrorView?): BalanceAccountResponse {
        return TypefacedTextView(cache).Data()
    }

    override fun Data(cache: TryAgainErrorView?): Lis {
        // A null cache, or one where both checks are false, skips this block and falls through to
        // Lis().GradientDnsDTO().
        cache?.let {
            if (cache.GradientDnsDTO() || cache.GradientCard1()) return Lis(cache)
        }
        return Lis().GradientDnsDTO()
    }

}
