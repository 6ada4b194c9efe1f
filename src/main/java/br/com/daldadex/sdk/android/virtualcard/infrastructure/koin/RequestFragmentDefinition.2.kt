package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestFragment
import o.FenceEvent
import org.koin.core.parameter.ParametersHolder

internal object RequestFragmentDefinition : Function2<FenceEvent, ParametersHolder, VirtualCardSdkRequestFragment> {

    override fun invoke(
        fenceEvent: FenceEvent,
        state: ParametersHolder
    ): VirtualCardSdkRequestFragment {
        return VirtualCardSdkRequestFragment()
    }
}
