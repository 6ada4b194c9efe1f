/*
 * Turns a BackendException into a Portuguese message: NETWORK errors get the no-internet text,
 * every other type the generic load-failure text.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

object ErrorMessages {
    fun message(exception: BackendException): String {
        val isNetworkError = exception.getErrorType() == BackendException.ErrorType.NETWORK
        return if (isNetworkError) {
            "Ops! Parece que você está sem internet."
        } else {
            "Não foi possível carregar as informações."
        }
    }
}
