package o

import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import retrofit2.http.Body

/**
 * The gateway operations of the card password journey that [PasswordRepository] calls: the card's
 * password check and the electronic password's registration (the operations that the journey's
 * service names for these requests).
 */
interface EmailApi {

    @Endpoint(path = "validarSenhaCartao")
    fun validateCard(@Body request: CardValidationRequest): CardValidationResponse

    @Endpoint(path = "cadastrarSenhaEletronica")
    fun sendElectronicPassword(@Body request: ElectronicPasswordRequest): ElectronicPasswordResponse
}
