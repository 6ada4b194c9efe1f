package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import o.FenceEvent
import shared.InjectionParameters

internal object RequestFragmentDefinition : Function2<FenceEvent, InjectionParameters, VirtualCardSdkRequestFragment> {

    override fun invoke(
        fenceEvent: FenceEvent,
        state: InjectionParameters
    ): VirtualCardSdkRequestFragment {
        return VirtualCardSdkRequestFragment()
    }
}
