package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import o.FenceEvent
import o.PreviewRequestState

internal object VirtualCardSdkErrorViewModelFactory : Function2<FenceEvent, PreviewRequestState, VirtualCardSdkErrorViewModel> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): VirtualCardSdkErrorViewModel =
            VirtualCardSdkErrorViewModel()
}
