package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseRepository : CoroutineScope {
    abstract fun dispatcher(): CoroutineDispatcher

    /**
     * Launches a coroutine in this scope that runs [block] with the context returned by [dispatcher].
     */
    fun load(
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch {
        withContext(dispatcher(), block)
    }

    /**
     * Launches a coroutine in this scope that runs [block] on the dispatcher returned by [dispatcher].
     */
    fun loadLive(
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch {
        dispatcher().invoke(block)
    }
}
