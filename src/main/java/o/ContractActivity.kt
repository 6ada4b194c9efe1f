/*
 * Declares calls returning a balance-account response and Lis data, each taking a
 * TryAgainErrorView listener.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

interface ContractActivity {

    fun getBalanceAccount(listener: TryAgainErrorView): BalanceAccountResponse

    fun getLis(listener: TryAgainErrorView): Lis
}
