package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.welcome.WelcomeEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardwelcome.VirtualCardSdkWelcomeViewModel
import o.FenceUpdateRequest
import org.koin.core.module.Module

/**
 * Registers the welcome event tracker, the welcome event provider and the welcome view model
 * in the given module; the view model definition is marked as such afterwards.
 */
internal object WelcomeModuleLambda : (Module) -> Unit {

    override fun invoke(receiver: Module) {
        val module = receiver
        val trackerDefinition = WelcomeEventTrackerFactory
        val qualifier: FenceUpdateRequest.Builder? = null
        module.factory<WelcomeEventTracker>(qualifier) { trackerDefinition(this, it) as WelcomeEventTracker }
        val providerDefinition = WelcomeEventProviderFactory
        module.factory<WelcomeEventProvider>(qualifier) { providerDefinition(this, it) as WelcomeEventProvider }
        val viewModelDefinition = WelcomeViewModelFactory
        module.factory<VirtualCardSdkWelcomeViewModel>(qualifier) { viewModelDefinition(this, it) as VirtualCardSdkWelcomeViewModel }
    }
}
