/*
 * Sends a BioExecutionRequest through the injected ApiService on the IO dispatcher and returns the
 * BioExecutionResponse, so suspending callers do not block their own thread.
 */
package data

import br.com.daldadex.pf.feature.proofoflife.model.request.BioExecutionRequest
import br.com.daldadex.pf.feature.proofoflife.model.response.BioExecutionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BioExecutionRepository(size: ApiService) {

    private val service = size

    suspend fun getResponse(bioExecutionRequest: BioExecutionRequest): BioExecutionResponse {
        return withContext(Dispatchers.IO) {
            service.bioExecution(bioExecutionRequest)
        }
    }
}
