/*
 * Fetches additional reward information from the data source on the IO dispatcher and suspends the
 * caller until the result arrives.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardAdditionalInformation(private val dataSource: RewardDataSource) {

    suspend fun load(first: String, second: String): `TimeLineViewEvents$ConfigureLisError` {
        return withContext(Dispatchers.IO) {
            dataSource.getAdditionalInformation(first, second)
        }
    }
}
