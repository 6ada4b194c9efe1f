package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import o.CardSelected

/** Starts the coroutine with a cancellable resumption; a failure while starting goes to [completion]. */
fun <R, T> (suspend (R) -> T).startCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted()
                .CardSelected(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/** Resumes this continuation cancellably; a failure while starting goes to [fatalCompletion]. */
fun Continuation<Unit>.startCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().CardSelected(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.resumeWith(Result.failure(e))
    }
}
