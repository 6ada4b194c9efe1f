package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/** Starts the coroutine with a cancellable resumption; a failure while starting goes to [completion]. */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend (R) -> T).startCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/** Resumes this continuation cancellably; a failure while starting goes to [fatalCompletion]. */
@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.startCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWith(Result.failure(e))
    }
}
