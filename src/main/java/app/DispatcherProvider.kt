/*
 * Lets callers swap dispatchers behind an interface; the implementation hands out the main
 * dispatcher and its immediate variant.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun dispatcher(): CoroutineDispatcher

    fun immediate(): CoroutineDispatcher
}

class DispatcherProviderImpl : DispatcherProvider {
    override fun dispatcher(): CoroutineDispatcher {
        return Dispatchers.Main as CoroutineDispatcher
    }

    override fun immediate(): CoroutineDispatcher {
        // Runs at once when already on the main thread instead of re-dispatching.
        return Dispatchers.Main.immediate
    }
}
