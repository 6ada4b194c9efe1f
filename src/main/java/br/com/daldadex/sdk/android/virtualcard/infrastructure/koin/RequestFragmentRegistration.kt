package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import o.BeaconFence
import support.DefinitionCompletion
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import support.DefinitionSets

internal object RequestFragmentRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        val trackerOptions = module.createOptions(false)
        val trackerDefinition = BeaconFence(module.rootQualifier(), RequestEventTracker::class, null,
                RequestFragmentRegistration1, Kind.Factory, emptyList(), trackerOptions)
        DefinitionSets.addDefinition(module.definitions(), trackerDefinition)

        val providerOptions = module.createOptions(false)
        val providerDefinition = BeaconFence(module.rootQualifier(), RequestEventProvider::class, null,
                RequestFragmentRegistration2, Kind.Factory, emptyList(), providerOptions)
        DefinitionSets.addDefinition(module.definitions(), providerDefinition)

        val fragmentOptions = module.createOptions(false)
        val fragmentDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkRequestFragment::class, null,
                RequestFragmentRegistration3, Kind.Factory, emptyList(), fragmentOptions)
        DefinitionSets.addDefinition(module.definitions(), fragmentDefinition)

        val viewModelOptions = module.createOptions(false)
        val viewModelDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkRequestViewModel::class, null,
                RequestFragmentRegistration4, Kind.Factory, emptyList(), viewModelOptions)
        DefinitionSets.addDefinition(module.definitions(), viewModelDefinition)

        DefinitionCompletion.complete(viewModelDefinition)
    }
}
