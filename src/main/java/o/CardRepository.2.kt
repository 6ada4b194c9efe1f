/*
 * Declares the card operations a data layer must supply: validating a card, asking for a
 * forgotten-password SMS and submitting an electronic password, each a suspend call whose result
 * may be null.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.CardValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.request.ElectronicPasswordRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import br.com.daldadex.feature.jornada.partida.app.model.response.SMSForgotCardPasswordResponse

interface CardRepository {

    suspend fun validateCard(request: CardValidationRequest): CardValidationResponse?

    suspend fun requestSmsForgotPassword(): SMSForgotCardPasswordResponse?

    suspend fun electronicPassword(request: ElectronicPasswordRequest): ElectronicPasswordResponse?
}
