/*
 * Declares a suspending contract that turns an optional biometry validation request into a
 * response.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.BiometryValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.BiometryValidationResponse

interface BiometryValidator {
    suspend fun validate(request: BiometryValidationRequest?): BiometryValidationResponse
}
