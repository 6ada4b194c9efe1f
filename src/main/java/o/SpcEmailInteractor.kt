/*
 * Moves the claim email POST onto the IO dispatcher so callers off that thread aren't blocked.
 */
package o

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SpcEmailInteractor(private val api: HubApi) {

    suspend fun sendSPCEmail(request: InsuranceClaimEmailRequest) = withContext(Dispatchers.IO) {
        api.postAtendimentosEmailsSinistro(request)
    }
}
