/*
 * Maps nullable cloud balance data to LIS and balance-account responses.
 */
package o

import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.pf.api.model.Lis
import br.com.daldadex.pf.model.cloud.balance.CloudBalanceResponseParse

class CardChargeServiceTitleView : TotalClientResponse {

    /**
     * Null data, or data that passes neither check, yields the default Lis.
     */
    override fun lis(date: CloudBalanceData?): Lis = if (date != null && (CloudBalanceChecks.isLisEnabled(date) || CloudBalanceChecks.isLisAvailable(date)))
        {
            Lis(date)
        } else Lis.createDefault()

    /**
     * Throws ClassCastException if the parsed object is not a BalanceAccountResponse.
     */
    override fun balanceAccount(date: CloudBalanceData?): BalanceAccountResponse = parse(date) as BalanceAccountResponse

    fun parse(implicitFlow: CloudBalanceData?) = CloudBalanceResponseParse(implicitFlow)
}
