package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedViewModel

import support.DefinitionEntry
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import support.DefinitionRegistry
import support.ViewModelDefinitions

// Registers the generated-card tracker, provider, fragment and view model as factory definitions;
// the view model entry is additionally marked as a view model.
internal val GeneratedFragmentDefinition: Module.() -> Unit = {
    val trackerOptions = createOptions(false)
    val trackerDefinition = DefinitionEntry(
        rootQualifier(), CardGeneratedEventTracker::class, null,
        CardGeneratedTrackerFactory, Kind.Factory, emptyList(), trackerOptions
    )
    DefinitionRegistry.add(definitions(), trackerDefinition)

    val providerOptions = createOptions(false)
    val providerDefinition = DefinitionEntry(
        rootQualifier(), CardGeneratedEventProvider::class, null,
        CardGeneratedProviderFactory, Kind.Factory, emptyList(), providerOptions
    )
    DefinitionRegistry.add(definitions(), providerDefinition)

    val fragmentOptions = createOptions(false)
    val fragmentDefinition = DefinitionEntry(
        rootQualifier(), VirtualCardSdkGeneratedFragment::class, null,
        GeneratedFragmentFactory, Kind.Factory, emptyList(), fragmentOptions
    )
    DefinitionRegistry.add(definitions(), fragmentDefinition)

    val viewModelOptions = createOptions(false)
    val viewModelDefinition = DefinitionEntry(
        rootQualifier(), VirtualCardSdkGeneratedViewModel::class, null,
        GeneratedViewModelFactory, Kind.Factory, emptyList(), viewModelOptions
    )
    DefinitionRegistry.add(definitions(), viewModelDefinition)
    ViewModelDefinitions.markViewModel(viewModelDefinition)
}
