/*
 * Declares one suspending fetch that returns an SMSForgotCardPasswordResponse.
 */
package o

import br.com.daldadex.feature.jornada.partida.app.model.response.SMSForgotCardPasswordResponse

interface InsightError {
    suspend fun fetch(): SMSForgotCardPasswordResponse
}
