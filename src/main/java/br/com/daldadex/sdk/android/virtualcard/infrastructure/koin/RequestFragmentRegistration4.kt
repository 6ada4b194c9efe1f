package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import o.FenceEvent
import o.PreviewRequestState

internal object RequestFragmentRegistration4 : Function2<FenceEvent, PreviewRequestState, VirtualCardSdkRequestViewModel> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): VirtualCardSdkRequestViewModel =
            VirtualCardSdkRequestViewModel()

}
