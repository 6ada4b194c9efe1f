package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkLocalBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.local.SharedPreferenceStorageManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTracker
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

object DefaultModuleRegistrar : (Module) -> Unit {
    // Each dependency is saved as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        val repositoryFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VirtualCardRepository::class,
            null,
            virtualCardRepositoryDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(repositoryFactory))

        val businessFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VirtualCardSdkBusiness::class,
            null,
            virtualCardSdkBusinessDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(businessFactory))

        val localRepositoryFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VirtualCardLocalRepository::class,
            null,
            virtualCardLocalRepositoryDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(localRepositoryFactory))

        val localBusinessFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VirtualCardSdkLocalBusiness::class,
            null,
            virtualCardSdkLocalBusinessDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(localBusinessFactory))

        val storageFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            SharedPreferenceStorageManager::class,
            null,
            sharedPreferenceStorageDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(storageFactory))

        val launchTrackerFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LaunchEventTracker::class,
            null,
            launchEventTrackerDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(launchTrackerFactory))

        val launchProviderFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            LaunchEventProvider::class,
            null,
            launchEventProviderDefinition,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(launchProviderFactory))
    }
}
