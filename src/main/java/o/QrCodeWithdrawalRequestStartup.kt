package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Runs the request's preparation, a step in the dispatcher's context, then completes the request.
internal fun QrCodeWithdrawalRequest.startupTask(): suspend CoroutineScope.() -> Unit = {
    prepare()
    withContext(Dispatchers.Default) {
        refreshViews()
    }
    complete()
}
