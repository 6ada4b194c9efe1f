/*
 * Turns a BackendException into text for the user. A NETWORK error type gives a Portuguese
 * no-internet message, and any other type or a null type gives an empty string.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlin.jvm.internal.Intrinsics

object PasswordInputView {
    
    fun messageFor(e: BackendException): String {
        Intrinsics.checkNotNull(e, "exception")
        var message = ""
        val data = e.errorType
        val type = if (data != null) {
            when (data) {
                BackendException.ErrorType.NETWORK -> 1
                else -> 0
            }
        } else {
            -1
        }
        if (type == 1) {
            message = "Ops! Parece que você está sem internet."
        }
        return message
    }
    
}
