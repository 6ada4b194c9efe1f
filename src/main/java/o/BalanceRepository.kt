/*
 * Declares suspend loads of a Lis record alone, and of an account balance paired with its Lis.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

interface BalanceRepository {
    suspend fun loadLis(statement: LisRequest): Lis
    suspend fun loadBalance(accountNumber: String, accountType: String, forceRefresh: Boolean): Pair<BalanceAccountResponse, Lis>
}
