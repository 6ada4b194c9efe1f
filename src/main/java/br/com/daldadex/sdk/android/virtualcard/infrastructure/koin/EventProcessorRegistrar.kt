package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import o.BeaconFence
import o.getLastFenceUpdateTimeMillis
import o.getPreviousState
import o.stopping

object EventProcessorRegistrar : (getLastFenceUpdateTimeMillis) -> Unit {
    // Saves the event tracker as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: getLastFenceUpdateTimeMillis) {
        val trackerOptions = dsl.CardSelected(false)
        val trackerFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardSdkEventTracker::class,
            null,
            EventProcessorTrackerProvider,
            stopping.Factory,
            emptyList(),
            trackerOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), trackerFactory)
    }
}
