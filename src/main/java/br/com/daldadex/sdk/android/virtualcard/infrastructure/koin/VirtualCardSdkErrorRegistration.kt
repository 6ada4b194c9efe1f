package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import o.BeaconFence
import support.DefinitionCompletion
import support.DefinitionKind
import support.DefinitionModule
import support.DefinitionSets

internal object VirtualCardSdkErrorRegistration : Function1<DefinitionModule, Unit> {

    override fun invoke(module: DefinitionModule) {

        val fragmentOptions = module.createOptions(false)
        val fragmentDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkErrorFragment::class, null,
                VirtualCardSdkErrorFragmentFactory, DefinitionKind.Factory, emptyList(), fragmentOptions)
        DefinitionSets.addDefinition(module.definitions(), fragmentDefinition)

        val viewModelOptions = module.createOptions(false)
        val viewModelDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkErrorViewModel::class, null,
                VirtualCardSdkErrorViewModelFactory, DefinitionKind.Factory, emptyList(), viewModelOptions)
        DefinitionSets.addDefinition(module.definitions(), viewModelDefinition)

        DefinitionCompletion.complete(viewModelDefinition)
    }
}
