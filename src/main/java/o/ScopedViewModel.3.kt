package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class ScopedViewModel : ViewModel(), CoroutineScope {
    private val job = withPublisherAdViewOptions.Data(null, 1, null)
    override val coroutineContext: CoroutineContext =
        setDividerDrawableVertical.GradientDnsDTO().plus(job as CoroutineContext)

    override fun onCleared() {
        super.onCleared()
        (job as Job).cancel()
    }
}
