package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTracker
import o.BeaconFence
import o.getLastFenceUpdateTimeMillis
import o.getPreviousState
import o.stopping

object DefaultModuleRegistrar : (getLastFenceUpdateTimeMillis) -> Unit {
    // Each dependency is saved as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: getLastFenceUpdateTimeMillis) {
        val repositoryOptions = dsl.CardSelected(false)
        val repositoryFactory = BeaconFence(
            dsl.CardSelected(),
            VirtualCardRepository::class,
            null,
            virtualCardRepositoryDefinition,
            stopping.Factory,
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
            stopping.Factory,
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
            stopping.Factory,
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
            stopping.Factory,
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
            stopping.Factory,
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
            stopping.Factory,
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
            stopping.Factory,
            emptyList(),
            launchProviderOptions,
        )
        getPreviousState.Data(dsl.GradientCard1(), launchProviderFactory)
    }
}
