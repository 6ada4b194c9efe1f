package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import o.DispatcherProvider

/**
 * A use case that loads a result [R] from a request [P]; dispatchOnSuspend starts a piece of the load
 * on the IO dispatcher so several pieces run side by side and are awaited together.
 */
abstract class BaseUseCase<P, R> {
    abstract suspend fun load(card: P): R

    suspend fun <T> dispatchOnSuspend(block: suspend () -> T): Deferred<T> =
        CoroutineScope(DispatcherProvider.io()).async { block() }
}
