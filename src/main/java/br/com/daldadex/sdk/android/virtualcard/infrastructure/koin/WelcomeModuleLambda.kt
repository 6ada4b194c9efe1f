package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import o.DisplaysCollector
import o.TimeZoneCollector
import o.FenceUpdateRequest
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.registry.ScopeRegistry

/**
 * Registers the welcome event tracker, the welcome event provider and the welcome view model
 * in the given module; the view model definition is marked as such afterwards.
 */
internal object WelcomeModuleLambda : (Module) -> Unit {

    override fun invoke(receiver: Module) {
        val module = receiver
        val trackerDefinition = `DefaultModuleKt$welcomeModule$1$1`.INSTANCE as Function2<*, *, *>
        val qualifier: FenceUpdateRequest.Builder? = null
        val trackerScopeQualifier = ScopeRegistry.rootScopeQualifier
        val trackerSecondaryTypes = emptyList<Any?>()
        val trackerClass: TimeZoneCollector = DisplaysCollector.CardSelected(WelcomeEventTracker::class.java)
        val trackerKind = Kind.Factory
        val trackerBean = BeanDefinition(
            trackerScopeQualifier,
            trackerClass,
            qualifier,
            trackerDefinition,
            trackerKind,
            trackerSecondaryTypes,
        )
        module.indexPrimaryType(FactoryInstanceFactory(trackerBean))
        val providerDefinition = `DefaultModuleKt$welcomeModule$1$2`.INSTANCE as Function2<*, *, *>
        val providerScopeQualifier = ScopeRegistry.rootScopeQualifier
        val providerSecondaryTypes = emptyList<Any?>()
        val providerClass: TimeZoneCollector = DisplaysCollector.CardSelected(WelcomeEventProvider::class.java)
        val providerKind = Kind.Factory
        val providerBean = BeanDefinition(
            providerScopeQualifier,
            providerClass,
            qualifier,
            providerDefinition,
            providerKind,
            providerSecondaryTypes,
        )
        module.indexPrimaryType(FactoryInstanceFactory(providerBean))
        val viewModelDefinition = `DefaultModuleKt$welcomeModule$1$3`.INSTANCE as Function2<*, *, *>
        val viewModelScopeQualifier = ScopeRegistry.rootScopeQualifier
        val viewModelSecondaryTypes = emptyList<Any?>()
        val viewModelClass: TimeZoneCollector =
            DisplaysCollector.CardSelected(VirtualCardSdkWelcomeViewModel::class.java)
        val viewModelKind = Kind.Factory
        val viewModelBean = BeanDefinition(
            viewModelScopeQualifier,
            viewModelClass,
            qualifier,
            viewModelDefinition,
            viewModelKind,
            viewModelSecondaryTypes,
        )
        module.indexPrimaryType(FactoryInstanceFactory(viewModelBean))
    }
}
