package o

import br.com.daldadex.sdk.android.core.exception.BackendException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun <T> safeBackendCall(block: suspend () -> T): BackendResult<BackendException, T> {
    return try {
        withContext<BackendResult<BackendException, T>>(DispatcherProvider.background() as CoroutineContext) {
            try {
                BackendResult.Success(block())
            } catch (exception: BackendException) {
                BackendResult.Failure(exception)
            }
        }
    } catch (exception: BackendException) {
        BackendResult.Failure(exception)
    }
}
