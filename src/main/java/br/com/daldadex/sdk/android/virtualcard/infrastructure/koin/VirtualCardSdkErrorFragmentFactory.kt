package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import o.FenceEvent
import o.PreviewRequestState

internal object VirtualCardSdkErrorFragmentFactory : Function2<FenceEvent, PreviewRequestState, VirtualCardSdkErrorFragment> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): VirtualCardSdkErrorFragment {
        return VirtualCardSdkErrorFragment()
    }

}
