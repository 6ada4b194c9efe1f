package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration4 : Function2<Scope, PreviewRequestState, VirtualCardSdkRequestViewModel> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): VirtualCardSdkRequestViewModel =
            VirtualCardSdkRequestViewModel()

}
