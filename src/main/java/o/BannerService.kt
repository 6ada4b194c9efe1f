/*
 * Declares one suspending call that submits an electronic password request and returns the
 * matching response.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse

interface BannerService {
    suspend fun sendElectronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse
}
