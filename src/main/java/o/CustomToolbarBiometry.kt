package o

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/**
 * Holds a coroutine scope bound to this view model; the scope is cancelled in [onCleared].
 */
public abstract class CustomToolbarBiometry(
    application: Application
) : `ResultReceiver$MyResultReceiver`(application) {

    private val job: CustomEvent = Job()

    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.Default.plus(job as CoroutineContext)
    )

    public override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
