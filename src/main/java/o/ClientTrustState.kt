/*
 * Closed set of flow states, so a when over them can be exhaustive; three carry a payload and the
 * other six are stateless singletons.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import br.com.daldadex.feature.jornada.partida.app.model.response.CardValidationResponse

sealed class ClientTrustState {

    object Idle : ClientTrustState()

    object Phones : ClientTrustState()

    /**
     * Defaults to false, so a first send needs no argument; true marks a resend.
     */
    data class PasswordSendSmsSuccess(val resend: Boolean = false) : ClientTrustState()

    data class CardValidationResponseDetails(val jornadaCardValidationResponse: CardValidationResponse) : ClientTrustState()

    data class BackEndExceptionDetails(val backendException: BackendException) : ClientTrustState()

    object Cancelled : ClientTrustState()

    object Recovering : ClientTrustState()

    object Closed : ClientTrustState()

    object Finished : ClientTrustState()
}
