/*
 * Declares one suspending call that turns a request into a limit response; CategoryLoader depends
 * only on this.
 */
package o

import br.com.daldadex.opbtimeline.features.balance.repository.request.OpBLisRequest
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse

interface LisRepository {
    suspend fun fetchLis(request: OpBLisRequest): OpBLisResponse
}
