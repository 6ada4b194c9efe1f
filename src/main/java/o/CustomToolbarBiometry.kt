package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Holds a coroutine scope bound to this view model; the scope is cancelled in [onCleared].
 */
public abstract class CustomToolbarBiometry(
    application: Application
) : AndroidViewModel(application) {

    private val job: Job = Job()

    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default.plus(job as CoroutineContext)
    )

    public override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
