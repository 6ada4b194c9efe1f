/*
 * Gives DAO subclasses a coroutine scope that runs on the main dispatcher under one job, plus an
 * IO dispatcher for moving blocking work off it.
 */
package itau.com.avimessenger.feature.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseDao : CoroutineScope {
    companion object {
        /**
         * Kept in the companion, so every subclass shares it.
         */
        val IO: CoroutineDispatcher = Dispatchers.IO
    }

    private val daoJob = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + daoJob
}
