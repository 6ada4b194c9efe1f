package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.cardgenerated.CardGeneratedEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardgenerated.VirtualCardSdkGeneratedViewModel

import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

// Registers the generated-card tracker, provider, fragment and view model as factory definitions;
// the view model entry is additionally marked as a view model.
internal val GeneratedFragmentDefinition: Module.() -> Unit = {
    factory<CardGeneratedEventTracker>(null) { CardGeneratedEventTrackerFactory(this, it) }

    factory<CardGeneratedEventProvider>(null) { CardGeneratedEventProviderFactory(this, it) }

    factory<VirtualCardSdkGeneratedFragment>(null) { VirtualCardSdkGeneratedFragmentFactory(this, it) }

    viewModel<VirtualCardSdkGeneratedViewModel>(null) { VirtualCardSdkGeneratedViewModelFactory(this, it) }
}
