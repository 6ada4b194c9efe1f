/*
 * Creates the error fragment for Koin, returning a new VirtualCardSdkErrorFragment on every call.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualCardSdkErrorFragmentFactory : Function2<Scope, ParametersHolder, VirtualCardSdkErrorFragment> {

    /**
     * Neither the scope nor the parameters are used, so no injection happens at construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VirtualCardSdkErrorFragment {
        return VirtualCardSdkErrorFragment()
    }

}
