package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

object EventProcessorRegistrar : (Module) -> Unit {
    // Saves the event tracker as a factory definition without qualifier in the module's root scope.
    override fun invoke(dsl: Module) {
        val trackerFactory = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            VirtualCardSdkEventTracker::class,
            null,
            EventProcessorTrackerProvider,
            Kind.Factory,
            emptyList(),
        )
        dsl.indexPrimaryType(FactoryInstanceFactory(trackerFactory))
    }
}
