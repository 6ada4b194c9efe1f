package o

import android.app.Application
import kotlinx.coroutines.Dispatchers

/**
 * Holds a coroutine scope bound to this view model; the scope is cancelled in [onCleared].
 */
public abstract class CustomToolbarBiometry(
    application: Application
) : `ResultReceiver$MyResultReceiver`(application) {

    private val job: CustomEvent = withPublisherAdViewOptions.Data(null, 1, null)

    private val scope: onRewardedVideoAdClosed = onRewardedVideoAdFailedToLoad.CardSelected(
        Dispatchers.Default.plus(job as processActivity)
    )

    public override fun onCleared() {
        super.onCleared()
        onRewardedVideoAdFailedToLoad.GradientCard0(scope, null, 1, null)
    }
}
