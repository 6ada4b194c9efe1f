package o

import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse

/** Registers the electronic password that the client chose. */
interface ElectronicPasswordUseCase {
    suspend fun requestElectronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse
}
