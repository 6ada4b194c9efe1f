package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import org.koin.core.scope.Scope
import shared.InjectionParameters

internal object RequestFragmentDefinition : Function2<Scope, InjectionParameters, VirtualCardSdkRequestFragment> {

    override fun invoke(
        scope: Scope,
        state: InjectionParameters
    ): VirtualCardSdkRequestFragment {
        return VirtualCardSdkRequestFragment()
    }
}
