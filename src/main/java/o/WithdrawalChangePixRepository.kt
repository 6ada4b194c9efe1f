/*
 * Declares a suspend lookup of withdrawal change Pix data, keyed by the same request type as the
 * Pix account detail lookup.
 */
package o

import br.com.daldadex.opbtimeline.features.details.repository.request.OpBPixAccountDetailRequest
import br.com.daldadex.opbtimeline.features.details.repository.response.OpBWithdrawalChangePixDataResponse

interface WithdrawalChangePixRepository {
    suspend fun fetchWithdrawalChangePix(
        request: OpBPixAccountDetailRequest
    ): OpBWithdrawalChangePixDataResponse
}
