/*
 * Starts the injected use case's execute call in a coroutine on the main dispatcher, under a Job
 * owned by this ViewModel.
 */
package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class PixFutureViewModel(
    private val pixFutureUseCase: ReportableWrapper
) : ViewModel() {

    private val job = Job()
    private val context = Dispatchers.Main + job

    fun start() {
        // Each call to start launches a new coroutine, so repeated calls run execute again.
        CoroutineScope(context).launch {
            pixFutureUseCase.execute()
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.GradientCard0()
    }
}
