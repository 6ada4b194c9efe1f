package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.LisErrorResponse
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.sdk.android.core.exception.BackendException

/**
 * What the balance card shows: the loaded balance and its overdraft (LIS), or why it couldn't load.
 */
sealed class BalanceCardState {

    data class Unavailable(val unavailable: Boolean) : BalanceCardState()

    data class Loaded(val response: BalanceAccountResponse, val lis: Lis?) : BalanceCardState()

    data class AccountError(val exception: BackendException) : BalanceCardState()

    data class Error(val exception: BackendException) : BalanceCardState()

    data class LisError(val response: BalanceAccountResponse?, val error: LisErrorResponse) : BalanceCardState()

    data class LisLoadError(val exception: BackendException) : BalanceCardState()

    data class LastUpdate(val minutes: Int) : BalanceCardState()
}
