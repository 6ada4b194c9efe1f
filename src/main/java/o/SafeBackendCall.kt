/*
 * Runs a suspending block on DispatcherProvider.background() and wraps the outcome. A returned
 * value becomes ResultWrapper.Success, and a BackendException becomes ResultWrapper.Failure,
 * whether it is thrown in the block or by withContext itself. Any other exception reaches the
 * caller.
 */
package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import support.ResultWrapper
import kotlin.coroutines.CoroutineContext

suspend fun <T> safeBackendCall(block: suspend () -> T): ResultWrapper<BackendException, T> {
    return try {
        withContext<ResultWrapper<BackendException, T>>(DispatcherProvider.background() as CoroutineContext) {
            try {
                ResultWrapper.Success(block())
            } catch (exception: BackendException) {
                ResultWrapper.Failure(exception)
            }
        }
    } catch (exception: BackendException) {
        ResultWrapper.Failure(exception)
    }
}
