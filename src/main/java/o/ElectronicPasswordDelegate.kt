/*
 * Fulfils ElectronicPasswordUseCase by handing each electronic password request straight to
 * PasswordRepository.sendElectronicPassword and returning its response with no validation or
 * mapping.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse

class ElectronicPasswordDelegate(
    private val passwordRepository: PasswordRepository
) : ElectronicPasswordUseCase {

    override suspend fun requestElectronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse {
        return passwordRepository.sendElectronicPassword(request)
    }
}
