package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis
import br.com.daldadex.pf.api.model.BalanceAccountResponse

/**
 * Maps the balance answer to what the balance card needs: the account key, the overdraft (LIS) that the balance
 * carries, and the overdraft's detail values.
 */
class BalanceCardMapper {

    /** The account key (agency followed by account), or null without both. */
    fun toAccountKey(agency: String?, account: String?): String? {
        if (agency.isNullOrEmpty() || account.isNullOrEmpty()) {
            return null
        }
        return agency + account
    }

    /** The overdraft that the balance answer carries, or null when it carries none. */
    fun toLis(response: BalanceAccountResponse): Lis? {
        val available = response.lisAvailableByBalanceAPI
        val used = response.lisUsedValue
        if (available == null && used == null) {
            return null
        }
        return Lis(availableLimit = available, limitUsed = used)
    }

    /** The overdraft's detail values: balance, available, used and total limit. */
    fun toLisDetails(response: BalanceAccountResponse, lis: Lis): Map<String, Double?> = linkedMapOf(
        KEY_BALANCE to response.balanceValue,
        KEY_AVAILABLE to lis.availableValue(),
        KEY_USED to lis.limitValue(),
        KEY_TOTAL to lis.totalLimitValue()
    )

    companion object {
        const val KEY_BALANCE = "balance"
        const val KEY_AVAILABLE = "available"
        const val KEY_USED = "used"
        const val KEY_TOTAL = "total"
    }
}
