/*
 * Defines the SDK's Koin dependency graph. defaultModule binds the remote repository, the business
 * object and the local repository directly. Most other modules pass their module scope to a
 * registration function that adds that area's definitions. appModules collects all of them in the
 * order they are loaded.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRemoteEK4RepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRemoteRepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.ApiManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import org.koin.dsl.module

val defaultModule = module {
    // Koin builds a single lazily, once, on first lookup. The callback flag is read at that
    // moment, and later changes to it do not swap the implementation already built.
    single<VirtualCardRepository> {
        // The host app decides whether the EK4 remote bundle is used
        if (VirtualCardManager.virtualCardDataCallback().isFeatureRemoteBundleEk4) {
            VirtualCardRemoteEK4RepositoryImpl(ApiManager.apiInstance)
        } else {
            VirtualCardRemoteRepositoryImpl(ApiManager.apiInstance)
        }
    }
    // get() resolves whatever type the constructor's first parameter declares. The name of
    // appStarted is captured once, when this singleton is built.
    single { VirtualCardSdkBusiness(get(), VirtualCardManager.appStarted.name) }
    single<VirtualCardLocalRepository> { VirtualCardLocalRepositoryImpl() }
}

val eventProcessorModule = module {
    // This body hands the module's declaration scope to the registrar, which adds its own
    // definitions to it.
    EventProcessorRegistrar(this)
}

val requestFragment = module {
    RequestFragmentRegistration(this)
}

val generatedFragment = module {
    GeneratedFragmentDefinition()
}

val excludedFragment = module {
    ExcludedFragmentRegistration(this)
}

val virtualCardSdkErrorModule = module {
    VirtualCardSdkErrorRegistration(this)
}

val welcomeModule = module {
    WelcomeModuleLambda(this)
}

val homeModule = module {
    HomeModuleDefinition(this)
}

// The local business, shared preference storage and launch event definitions that the screens' view
// models get; it comes first so that defaultModule's own definitions of the same types stand.
val defaultRegistrarModule = module {
    DefaultModuleRegistrar(this)
}

/**
 * Koin reads these modules in list order, so where two modules define the same type, the position
 * in this list decides which definition is used.
 */
val appModules =
    listOf(
        defaultRegistrarModule,
        defaultModule,
        requestFragment,
        generatedFragment,
        excludedFragment,
        welcomeModule,
        virtualCardSdkErrorModule,
        homeModule,
        eventProcessorModule
    )
