package o

import o.getLastFenceUpdateTimeMillis
import o.inFridayInterval

object BalanceValueHolder {

    private val balanceModule: getLastFenceUpdateTimeMillis = inFridayInterval.GradientDnsDTO(false, false, BalanceFenceSetup, 3, null)

    @JvmStatic
    fun getBalanceModule(): getLastFenceUpdateTimeMillis {
        return balanceModule
    }
}
