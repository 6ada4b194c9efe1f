/*
 * Sends a recharge simulation through the API on the dispatcher from DispatcherProvider, passing
 * the string, client and recharge through as given and returning the router response.
 */
package app

import br.com.daldadex.pf.api.model.Recharge
import br.com.daldadex.pf.api.model.RechargeClient
import br.com.daldadex.pf.api.model.RechargeSimulationResponse
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse
import o.DispatcherProvider

class RechargeSimulationRepository(private val api: RechargeApi) {

    suspend fun simulate(
        s: String?,
        rechargeClient: RechargeClient?,
        recharge: Recharge?
    ): RouterResponse<RechargeSimulationResponse> {
        // Runs the simulation request on the context supplied by ContextProvider
        return withExecutionContext(DispatcherProvider.dispatcher()) {
            // Any of the three arguments may be null and is forwarded unchecked.
            api.simulateRecharge(s, rechargeClient, recharge)
        }
    }
}
