/*
 * Loads an account balance and LIS data through BalanceApi on the IO dispatcher, picking between a
 * cloud balance, a default balance request and a selection-based request. When the caller asks for
 * cloud and the cloud flag is on, loadBalance goes to getItem, which asks the helper for the cloud
 * balance. If that throws CloudFallbackException, getItem re-enters loadBalance with the cloud
 * request turned off. Every direct request reads the current token from
 * TemporaryLockStatusResponse.
 */
package o

import br.com.daldadex.feature.homeemenu.app.pfm.helper.exception.CloudFallbackException
import br.com.daldadex.pf.api.model.BalanceAccountResponse
import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CloudBalanceTracker(private var api: BalanceApi, private val homeMenuCloudBalanceHelper: InsightOptOutResponse) : BalanceRepository {

    /**
     * Sends the token and str1 twice. The token is null when there is no current
     * TemporaryLockStatusResponse.
     */
    private fun balanceWithSelection(str1: String, str2: String): BalanceAccountResponse =
            api.getBalanceWithSelection(TemporaryLockStatusResponse.current()?.token, str1, TemporaryLockStatusResponse.current()?.token, str1, str2)

    private fun balanceDefault(str1: String, str2: String): BalanceAccountResponse =
            api.getDefaultBalance(TemporaryLockStatusResponse.current()?.token, str1, TemporaryLockStatusResponse.current()?.token, str1, str2)

    private fun wrap(param: BalanceAccountResponse): Pair<BalanceAccountResponse, Lis> =
            Pair(param, null)

    // Uses the cloud balance and falls back to a direct request when the cloud is unavailable
    internal suspend fun getItem(str1: String, str2: String): Pair<BalanceAccountResponse, Lis> =
            try {
                homeMenuCloudBalanceHelper.getCloudBalance()
            } catch (exc: CloudFallbackException) {
                // Passing false forces the direct-request branch, so a failed cloud call cannot
                // loop back into getItem.
                loadBalance(str1, str2, false)
            }

    override suspend fun loadBalance(str1: String, str2: String, bool: Boolean): Pair<BalanceAccountResponse, Lis> =
            withContext(Dispatchers.IO) {
                // For example, bool true with the cloud flag off still takes this direct branch.
                // There the default flag picks getDefaultBalance over getBalanceWithSelection.
                if (!bool || !PlayerViewYouTubeActivity.isCloudBalanceEnabled()) {
                    if (PlayerViewYouTubeActivity.isDefaultBalanceEnabled()) wrap(balanceDefault(str1, str2)) else wrap(balanceWithSelection(str1, str2))
                } else getItem(str1, str2)
            }

    override suspend fun loadLis(st: LisRequest): Lis =
            withContext(Dispatchers.IO) {
                // The request is built from the token, the agency, account and digit, the token
                // again, and the product, in that order.
                api.getLis(TemporaryLockStatusResponse.current()?.token, st.agency, st.account, st.accountDigit, TemporaryLockStatusResponse.current()?.token, st.product)
            }
}
