package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration3 : Function2<Scope, PreviewRequestState, VirtualCardSdkRequestFragment> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): VirtualCardSdkRequestFragment =
            VirtualCardSdkRequestFragment()
}
