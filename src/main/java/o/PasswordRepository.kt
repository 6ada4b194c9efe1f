package o

import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The card password journey's requests to the gateway; each call waits for its answer off the main
 * thread.
 */
class PasswordRepository(private val api: EmailApi) {

    suspend fun validateCard(request: CardValidationRequest): CardValidationResponse =
        withContext(Dispatchers.IO) {
            api.validateCard(request)
        }

    suspend fun sendElectronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse =
        withContext(Dispatchers.IO) {
            api.sendElectronicPassword(request)
        }
}
