/*
 * Models response outcomes as a closed set of states, so a when expression can cover every case.
 */
package app

import br.com.daldadex.feature.jornada.partida.app.model.response.ElectronicPasswordResponse
import br.com.daldadex.sdk.android.core.exception.BackendException

sealed class ResponseState {
    object Empty : ResponseState()
    object Unavailable : ResponseState()

    data class BackendExceptionDetails(
        val backendException: BackendException
    ) : ResponseState()

    /**
     * The response is private, so callers can match this state but cannot read its content.
     */
    data class ElectronicPasswordResponseDetails(
        private val electronicPasswordResponse: ElectronicPasswordResponse
    ) : ResponseState()

    data class InvalidPasswordMessage(
        val pair: Pair<Int, Int>
    ) : ResponseState()
}
