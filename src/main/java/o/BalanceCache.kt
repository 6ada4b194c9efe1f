package o

import br.com.daldadex.feature.homeemenu.app.pfm.repository.response.lis.Lis

/**
 * Keeps the balance and the overdraft (LIS) last loaded by the balance card, for as long as the app runs.
 */
object BalanceCache {

    @Volatile
    private var balance: Double? = null

    @Volatile
    private var lis: Lis? = null

    /** True once a balance has been kept. */
    @JvmStatic
    fun isEnabled(): Boolean = balance != null

    @JvmStatic
    fun saveBalance(balance: Double?) {
        this.balance = balance
    }

    @JvmStatic
    fun saveLis(lis: Lis) {
        this.lis = lis
    }

    @JvmStatic
    fun balance(): Double? = balance

    @JvmStatic
    fun lis(): Lis? = lis
}
