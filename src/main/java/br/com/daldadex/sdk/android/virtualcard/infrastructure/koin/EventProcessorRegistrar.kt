package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import o.BeaconFence
import o.getPreviousState
import org.koin.core.module.Module
import org.koin.core.definition.Kind

object EventProcessorRegistrar : (Module) -> Unit {
    // Saves the event tracker as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        val trackerOptions = dsl.CardSelected(false)
        val trackerFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardSdkEventTracker::class,
            null,
            EventProcessorTrackerProvider,
            Kind.Factory,
            emptyList(),
            trackerOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), trackerFactory)
    }
}
