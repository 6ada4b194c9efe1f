/*
 * Loads a reward card from the data source on the IO dispatcher and then advances companion
 * counters that all instances share. The counters do not change the returned card.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardCard(private val dataSource: RewardDataSource) {

    suspend fun load(value: String): `DetailCreditCardActivity$init$2` {
        val result = withContext(Dispatchers.IO) {
            dataSource.getRewardCard(value)
        }
        // Counter update; it does not affect the result.
        val exit = callCounter + 67
        branchCounter = exit % 128
        return result
    }

    companion object {
        private var callCounter = 1

        private var branchCounter = 0
    }
}
