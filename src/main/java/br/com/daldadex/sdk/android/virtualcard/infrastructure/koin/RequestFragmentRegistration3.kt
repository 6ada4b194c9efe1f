/*
 * Creates a new VirtualCardSdkRequestFragment for each Koin lookup, with no dependencies and no
 * use of the parameters.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration3 : Function2<Scope, ParametersHolder, VirtualCardSdkRequestFragment> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VirtualCardSdkRequestFragment =
            VirtualCardSdkRequestFragment()
}
