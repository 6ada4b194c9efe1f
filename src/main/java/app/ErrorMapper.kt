/*
 * Single-method converter from a BackendException to the Throwable to raise, with a private
 * default instance.
 */
package app

import br.com.daldadex.sdk.android.network.exception.BackendException

fun interface ErrorMapper {
    fun map(error: BackendException): Throwable

    companion object {
        private val DEFAULT: ErrorMapper = DefaultErrorMapper()
    }
}
