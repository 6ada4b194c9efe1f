/*
 * Gives each view model a coroutine scope that runs launched work on the main thread.
 */
package br.com.daldadex.ittimeline.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), CoroutineScope {
    private val customEvent: Job = Job()
    /**
     * Adding the job makes it the parent of every coroutine launched in this scope, so cancelling
     * it cancels them all.
     */
    private val threadV2: CoroutineContext = Dispatchers.Main.plus(customEvent)
    override val coroutineContext: CoroutineContext
        get() = threadV2
}
