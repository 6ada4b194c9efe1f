/*
 * Declares one conversion from a BackendException to a message string.
 */
package support

import br.com.daldadex.sdk.android.core.exception.BackendException

interface ErrorMessageMapper {
    fun toMessage(error: BackendException): String
}
