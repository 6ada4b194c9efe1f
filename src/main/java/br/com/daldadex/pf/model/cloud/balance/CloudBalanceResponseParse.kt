/*
 * Builds the balance response from optional cloud balance data. Amount getters are read
 * null-safely and converted to doubles, and the resulting inner response is stored in the
 * inherited innerResponse.
 */
package br.com.daldadex.pf.model.cloud.balance

import br.com.daldadex.pf.api.model.BalanceAccountInnerResponse
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import support.CloudBalanceData

class CloudBalanceResponseParse constructor(accountBalance: CloudBalanceData?) : BalanceAccountResponse() {
    init {
        // The primary amount fills the first two slots. Any missing data or amount becomes 0.0, so
        // a null accountBalance yields four zeros.
        BalanceAccountInnerResponse(
            accountBalance?.primaryAmount()?.toDouble() ?: 0.0,
            accountBalance?.primaryAmount()?.toDouble() ?: 0.0,
            accountBalance?.secondaryAmount()?.toDouble() ?: 0.0,
            accountBalance?.tertiaryAmount()?.toDouble() ?: 0.0
        ).also { innerResponse = it }
    }
}
