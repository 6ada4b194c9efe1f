/*
 * Registers seven unqualified Koin factory bindings on whatever module it is invoked with, mapping
 * each repository, business, storage and launch-analytics type to its definition. As a (Module) ->
 * Unit object, it can be invoked with a module directly or passed where a module-configuring
 * function is expected.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTracker
import org.koin.core.module.Module

object DefaultModuleRegistrar : (Module) -> Unit {
    // Each dependency is saved as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        // A factory makes Koin build a new instance on every resolution of the type, so nothing
        // bound here is shared between callers.
        dsl.factory<VirtualCardRepository>(null, virtualCardRepositoryDefinition)

        dsl.factory<VirtualCardSdkBusiness>(null, virtualCardSdkBusinessDefinition)

        dsl.factory<VirtualCardLocalRepository>(null, virtualCardLocalRepositoryDefinition)

        dsl.factory<VirtualCardSdkLocalBusiness>(null, VirtualCardBusinessFactory)

        dsl.factory<SharedPreferenceStorageManager>(null, SharedPreferenceStorageFactory)

        // Each binding is keyed only by the type argument, so a lookup by a supertype or subtype
        // of these classes will not match it.
        dsl.factory<LaunchEventTracker>(null, LaunchEventTrackerFactory)

        dsl.factory<LaunchEventProvider>(null, LaunchEventProviderFactory)
    }
}
