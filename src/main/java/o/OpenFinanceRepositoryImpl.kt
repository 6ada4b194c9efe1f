/*
 * Reports whether open finance is available by calling the availability endpoint with the
 * configured API key.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenFinanceRepositoryImpl @Inject constructor(
    private val opbApi: OpenFinanceApi,
    private val apiConfiguration: ApiConfiguration
) : OpenFinanceRepository {

    override suspend fun isOpenFinanceAvailable(): Boolean {
        // The call runs on the IO dispatcher, and any exception from it reaches the caller of this
        // suspend function.
        return withContext(Dispatchers.IO) {
            opbApi.checkAvailability(apiConfiguration.getApiKey()).isAvailable
        }
    }
}
