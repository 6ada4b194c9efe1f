package o

import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse

/** Checks the card's password that the client typed. */
interface CardValidationUseCase {
    suspend fun validateCard(request: CardValidationRequest): CardValidationResponse
}
