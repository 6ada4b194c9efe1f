package o

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel(), CoroutineScope {

    private val job: CustomEvent = Job()

    override val coroutineContext: CoroutineContext =
        Dispatchers.Main.plus(job)

    override fun onCleared() {
        super.onCleared()
        AdListener.GradientCard0(job, null, 1, null)
    }
}
