package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.balance.BalanceAccountInnerResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.balance.BalanceAccountResponse

class BalanceResponseBuilder(view: AccountBalance?) {

    val balanceResponse: BalanceAccountResponse = BalanceAccountResponse(
        null,
        null,
        null,
        BalanceAccountInnerResponse(
            view?.availableBalance?.toDouble() ?: 0.0,
            view?.availableBalance?.toDouble() ?: 0.0,
            view?.creditAvailable?.toDouble() ?: 0.0,
            view?.cashAvailable?.toDouble() ?: 0.0),
        null,
        null)
}
