/*
 * Validates a card by passing the request unchanged to the password repository and returning that
 * repository's response as the result.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse

class CardValidationUseCaseImpl(private val passwordRepository: PasswordRepository): CardValidationUseCase {

    override suspend fun validateCard(request: CardValidationRequest): CardValidationResponse {
        return passwordRepository.validateCard(request)
    }

}
