/*
 * Base for business classes whose suspend calls go through execute, which turns a backend 429
 * error into a Statements20Response carrying the backend message and rethrows any other backend
 * error unchanged.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendError
import br.com.daldadex.sdk.android.core.exception.BackendException

abstract class BaseBusiness {

    protected suspend fun <T> execute(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: BackendException) {
            throw mapError(e)
        }
    }

    private fun mapError(error: Throwable): Throwable {
        // Only BackendException gets mapped, and execute only passes those in.
        return if (error is BackendException) {
            when (error.statusCode) {
                // HTTP 429 Too Many Requests
                429 -> {
                    val errorResponse: BackendError = error.error
                    Statements20Response(errorResponse.message)
                }
                else -> error
            }
        } else error
    }

    companion object
}
