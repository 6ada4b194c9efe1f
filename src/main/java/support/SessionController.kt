/*
 * Runs a recharge request on the IO dispatcher, so callers on the main thread can await the API
 * service's response without blocking.
 */
package support

import br.com.daldadex.pf.api.model.RechargeResponse
import br.com.daldadex.pf.api.model.RechargeSimulationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionController(private val rechargeApiService: RechargeApiService) {

    suspend fun recharge(identifier: String?, simulation: RechargeSimulationResponse?): RechargeResponse =
        withContext(Dispatchers.IO) {
            rechargeApiService.recharge(identifier, simulation)
        }
}
