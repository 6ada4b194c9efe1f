/*
 * Adds the error screen's definitions to a Koin module: a factory for the fragment and a
 * view-model definition for its view model.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel

internal object VirtualCardSdkErrorRegistration : Function1<Module, Unit> {

    override fun invoke(module: Module) {

        // Both registrations use a null qualifier, so each is resolved by type alone.
        module.factory<VirtualCardSdkErrorFragment>(null, VirtualCardSdkErrorFragmentFactory)

        module.viewModel<VirtualCardSdkErrorViewModel>(null, VirtualCardSdkErrorViewModelFactory)
    }
}
