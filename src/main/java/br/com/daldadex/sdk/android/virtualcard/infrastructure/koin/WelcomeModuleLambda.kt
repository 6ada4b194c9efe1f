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
        val trackerDefinition = `DefaultModuleKt$welcomeModule$1$1`.INSTANCE
        val qualifier: FenceUpdateRequest.Builder? = null
        module.factory<WelcomeEventTracker>(qualifier, trackerDefinition)
        val providerDefinition = `DefaultModuleKt$welcomeModule$1$2`.INSTANCE
        module.factory<WelcomeEventProvider>(qualifier, providerDefinition)
        val viewModelDefinition = `DefaultModuleKt$welcomeModule$1$3`.INSTANCE
        module.factory<VirtualCardSdkWelcomeViewModel>(qualifier, viewModelDefinition)
    }
}
