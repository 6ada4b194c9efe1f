package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.pf.api.model.BalanceAccountResponse

/**
 * Loads the account's balance, together with the overdraft (LIS) that came with it (GetBalanceInteractorImpl takes it
 * from the balance repository).
 */
interface GetBalanceInteractor {

    suspend fun getBalance(
        accountKey: String,
        accountType: String,
        forceRefresh: Boolean
    ): Pair<BalanceAccountResponse, Lis>
}
