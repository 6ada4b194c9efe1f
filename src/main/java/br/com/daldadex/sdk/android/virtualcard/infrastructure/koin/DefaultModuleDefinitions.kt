package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepository
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardLocalRepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRemoteEK4RepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRemoteRepositoryImpl
import br.com.daldadex.sdk.android.virtualcard.data.repository.virtualcard.VirtualCardRepository
import br.com.daldadex.sdk.android.virtualcard.data.source.ApiManager
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import org.koin.core.definition.Definition

/**
 * The definitions that DefaultModuleRegistrar saves for the card repository, the card business and the
 * local repository: they build what defaultModule builds for the same types.
 */
internal val virtualCardRepositoryDefinition: Definition<VirtualCardRepository> = {
    // The host app decides whether the EK4 remote bundle is used
    if (VirtualCardManager.virtualCardDataCallback().isFeatureRemoteBundleEk4) {
        VirtualCardRemoteEK4RepositoryImpl(ApiManager.apiInstance)
    } else {
        VirtualCardRemoteRepositoryImpl(ApiManager.apiInstance)
    }
}

internal val virtualCardSdkBusinessDefinition: Definition<VirtualCardSdkBusiness> = {
    VirtualCardSdkBusiness(get(), VirtualCardManager.appStarted.name)
}

internal val virtualCardLocalRepositoryDefinition: Definition<VirtualCardLocalRepository> = {
    VirtualCardLocalRepositoryImpl()
}
