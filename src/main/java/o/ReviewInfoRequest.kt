/*
 * Maps a backend error type to a string resource: TOKEN has its own message, and any other value,
 * null included, gets the unexpected one.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException

object ReviewInfoRequest {
    fun errorMessageRes(error: BackendException.ErrorType?): Int {
        when (error) {
            BackendException.ErrorType.TOKEN -> {
                return R.string.module_recharge_error_text_itoken
            }
            else -> {}
        }
        return R.string.module_recharge_error_unexpected
    }

}
