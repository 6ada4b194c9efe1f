package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import o.BeaconFence
import support.DefinitionCompletion
import support.DefinitionKind
import support.DefinitionModule
import support.DefinitionSets

internal object RequestFragmentRegistration : Function1<DefinitionModule, Unit> {

    override fun invoke(module: DefinitionModule) {

        val trackerOptions = module.createOptions(false)
        val trackerDefinition = BeaconFence(module.rootQualifier(), RequestEventTracker::class, null,
                RequestFragmentRegistration1, DefinitionKind.Factory, emptyList(), trackerOptions)
        DefinitionSets.addDefinition(module.definitions(), trackerDefinition)

        val providerOptions = module.createOptions(false)
        val providerDefinition = BeaconFence(module.rootQualifier(), RequestEventProvider::class, null,
                RequestFragmentRegistration2, DefinitionKind.Factory, emptyList(), providerOptions)
        DefinitionSets.addDefinition(module.definitions(), providerDefinition)

        val fragmentOptions = module.createOptions(false)
        val fragmentDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkRequestFragment::class, null,
                RequestFragmentRegistration3, DefinitionKind.Factory, emptyList(), fragmentOptions)
        DefinitionSets.addDefinition(module.definitions(), fragmentDefinition)

        val viewModelOptions = module.createOptions(false)
        val viewModelDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkRequestViewModel::class, null,
                RequestFragmentRegistration4, DefinitionKind.Factory, emptyList(), viewModelOptions)
        DefinitionSets.addDefinition(module.definitions(), viewModelDefinition)

        DefinitionCompletion.complete(viewModelDefinition)
    }
}
