package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import o.BeaconFence
import support.DefinitionCompletion
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import support.DefinitionSets

internal object VirtualCardSdkErrorRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        val fragmentOptions = module.createOptions(false)
        val fragmentDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkErrorFragment::class, null,
                VirtualCardSdkErrorFragmentFactory, Kind.Factory, emptyList(), fragmentOptions)
        DefinitionSets.addDefinition(module.definitions(), fragmentDefinition)

        val viewModelOptions = module.createOptions(false)
        val viewModelDefinition = BeaconFence(module.rootQualifier(), VirtualCardSdkErrorViewModel::class, null,
                VirtualCardSdkErrorViewModelFactory, Kind.Factory, emptyList(), viewModelOptions)
        DefinitionSets.addDefinition(module.definitions(), viewModelDefinition)

        DefinitionCompletion.complete(viewModelDefinition)
    }
}
