package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import org.koin.core.module.Module

object EventProcessorRegistrar : (Module) -> Unit {
    // Saves the event tracker as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        dsl.factory<VirtualCardSdkEventTracker>(null, EventProcessorTrackerProvider)
    }
}
