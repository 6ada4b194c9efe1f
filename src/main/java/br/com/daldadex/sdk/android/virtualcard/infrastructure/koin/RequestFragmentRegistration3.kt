package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import o.FenceEvent
import o.PreviewRequestState

internal object RequestFragmentRegistration3 : Function2<FenceEvent, PreviewRequestState, VirtualCardSdkRequestFragment> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): VirtualCardSdkRequestFragment =
            VirtualCardSdkRequestFragment()
}
