/*
 * Creates VirtualCardSdkErrorViewModel for Koin's view-model definition, using no dependencies or
 * parameters.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualCardSdkErrorViewModelFactory : Function2<Scope, ParametersHolder, VirtualCardSdkErrorViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VirtualCardSdkErrorViewModel =
            VirtualCardSdkErrorViewModel()
}
