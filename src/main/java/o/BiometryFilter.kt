/*
 * Implements BiometryValidator by passing each request straight to BiometryRepository and
 * returning its response unchanged.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.request.BiometryValidationRequest
import br.com.daldadex.feature.jornada.partida.app.model.response.BiometryValidationResponse

class BiometryFilter(
    private val biometryRepository: BiometryRepository,
) : BiometryValidator {

    override suspend fun validate(request: BiometryValidationRequest): BiometryValidationResponse {
        return biometryRepository.validate(request)
    }
}
