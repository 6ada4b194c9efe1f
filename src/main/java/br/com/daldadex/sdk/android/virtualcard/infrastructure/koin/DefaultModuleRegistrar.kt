package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTracker
import o.BeaconFence
import o.getPreviousState
import org.koin.core.module.Module
import org.koin.core.definition.Kind

object DefaultModuleRegistrar : (Module) -> Unit {
    // Each dependency is saved as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        val repositoryOptions = dsl.CardSelected(false)
        val repositoryFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardRepository::class,
            null,
            virtualCardRepositoryDefinition,
            Kind.Factory,
            emptyList(),
            repositoryOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), repositoryFactory)

        val businessOptions = dsl.CardSelected(false)
        val businessFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardSdkBusiness::class,
            null,
            virtualCardSdkBusinessDefinition,
            Kind.Factory,
            emptyList(),
            businessOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), businessFactory)

        val localRepositoryOptions = dsl.CardSelected(false)
        val localRepositoryFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardLocalRepository::class,
            null,
            virtualCardLocalRepositoryDefinition,
            Kind.Factory,
            emptyList(),
            localRepositoryOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), localRepositoryFactory)

        val localBusinessOptions = dsl.CardSelected(false)
        val localBusinessFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardSdkLocalBusiness::class,
            null,
            virtualCardSdkLocalBusinessDefinition,
            Kind.Factory,
            emptyList(),
            localBusinessOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), localBusinessFactory)

        val storageOptions = dsl.CardSelected(false)
        val storageFactory = BeaconFence(
            dsl.CardSelected(),
            SharedPreferenceStorageManager::class,
            null,
            sharedPreferenceStorageDefinition,
            Kind.Factory,
            emptyList(),
            storageOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), storageFactory)

        val launchTrackerOptions = dsl.CardSelected(false)
        val launchTrackerFactory = BeaconFence(
            dsl.CardSelected(),
            LaunchEventTracker::class,
            null,
            launchEventTrackerDefinition,
            Kind.Factory,
            emptyList(),
            launchTrackerOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), launchTrackerFactory)

        val launchProviderOptions = dsl.CardSelected(false)
        val launchProviderFactory = BeaconFence(
            dsl.CardSelected(),
            LaunchEventProvider::class,
            null,
            launchEventProviderDefinition,
            Kind.Factory,
            emptyList(),
            launchProviderOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), launchProviderFactory)
    }
}
