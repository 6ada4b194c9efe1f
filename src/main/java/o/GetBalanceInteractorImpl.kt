/*
 * Fetches a balance by passing the agency, account and flag unchanged to
 * BalanceRepository.loadBalance and returning the pair it gives back.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

class GetBalanceInteractorImpl(private val repository: BalanceRepository) : GetBalanceInteractor {
    override suspend fun getBalance(
        agency: String,
        account: String,
        flag: Boolean
    ): Pair<BalanceAccountResponse, Lis> {
        return repository.loadBalance(agency, account, flag)
    }
}
