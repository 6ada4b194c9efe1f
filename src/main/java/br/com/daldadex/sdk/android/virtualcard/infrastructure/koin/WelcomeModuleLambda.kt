package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import o.BeaconFence
import o.DisplaysCollector
import o.TimeZoneCollector
import o.found
import o.getPreviousState
import o.queryFences
import o.FenceUpdateRequest
import org.koin.core.module.Module
import org.koin.core.definition.Kind

/**
 * Registers the welcome event tracker, the welcome event provider and the welcome view model
 * in the given module; the view model definition is marked as such afterwards.
 */
internal object WelcomeModuleLambda : (Module) -> Unit {

    override fun invoke(receiver: Module) {
        val module = receiver
        val trackerDefinition = `DefaultModuleKt$welcomeModule$1$1`.INSTANCE as Function2<*, *, *>
        val qualifier: FenceUpdateRequest.Builder? = null
        val trackerOptions = Module.CardSelected(module, false, false, 2, null)
        val trackerFound = found.GradientDnsDTO
        val trackerScopeQualifier = module.CardSelected()
        val trackerSecondaryTypes = emptyList<Any?>()
        val trackerClass: TimeZoneCollector = DisplaysCollector.CardSelected(WelcomeEventTracker::class.java)
        val trackerKind = Kind.Factory
        val trackerBean = BeaconFence(
            trackerScopeQualifier,
            trackerClass,
            qualifier,
            trackerDefinition,
            trackerKind,
            trackerSecondaryTypes,
            trackerOptions,
            null,
            128,
            null
        )
        getPreviousState.Data(module.GradientCard1(), trackerBean)
        val providerDefinition = `DefaultModuleKt$welcomeModule$1$2`.INSTANCE as Function2<*, *, *>
        val providerOptions = Module.CardSelected(module, false, false, 2, null)
        val providerFound = found.GradientDnsDTO
        val providerScopeQualifier = module.CardSelected()
        val providerSecondaryTypes = emptyList<Any?>()
        val providerClass: TimeZoneCollector = DisplaysCollector.CardSelected(WelcomeEventProvider::class.java)
        val providerKind = Kind.Factory
        val providerBean = BeaconFence(
            providerScopeQualifier,
            providerClass,
            qualifier,
            providerDefinition,
            providerKind,
            providerSecondaryTypes,
            providerOptions,
            null,
            128,
            null
        )
        getPreviousState.Data(module.GradientCard1(), providerBean)
        val viewModelDefinition = `DefaultModuleKt$welcomeModule$1$3`.INSTANCE as Function2<*, *, *>
        val viewModelOptions = Module.CardSelected(module, false, false, 2, null)
        val viewModelFound = found.GradientDnsDTO
        val viewModelScopeQualifier = module.CardSelected()
        val viewModelSecondaryTypes = emptyList<Any?>()
        val viewModelClass: TimeZoneCollector =
            DisplaysCollector.CardSelected(VirtualCardSdkWelcomeViewModel::class.java)
        val viewModelKind = Kind.Factory
        val viewModelBean = BeaconFence(
            viewModelScopeQualifier,
            viewModelClass,
            qualifier,
            viewModelDefinition,
            viewModelKind,
            viewModelSecondaryTypes,
            viewModelOptions,
            null,
            128,
            null
        )
        getPreviousState.Data(module.GradientCard1(), viewModelBean)
        queryFences.Data(viewModelBean)
    }
}
