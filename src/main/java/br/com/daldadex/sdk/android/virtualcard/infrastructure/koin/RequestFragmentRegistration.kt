/*
 * Registers the request screen's definitions in a Koin module: the event tracker, event provider
 * and fragment as factories, and the view model through the Android view-model DSL.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

internal object RequestFragmentRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        // Each factory passes a null qualifier, so a definition is looked up by its type alone,
        // and each lookup builds a fresh instance.
        module.factory<RequestEventTracker>(null) { RequestFragmentDefinition(this, it) }

        module.factory<RequestEventProvider>(null, RequestEventProviderDefinition)

        module.factory<VirtualCardSdkRequestFragment>(null, RequestFragmentRegistration3)

        // A view model obtained through this definition follows the Android ViewModel lifecycle
        // instead of being rebuilt on every lookup.
        module.viewModel<VirtualCardSdkRequestViewModel>(null, RequestViewModelDefinition)
    }
}
