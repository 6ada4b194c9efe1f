package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import o.FenceEvent
import org.koin.core.parameter.ParametersHolder

internal object RequestViewModelDefinition : Function2<FenceEvent, ParametersHolder, VirtualCardSdkRequestViewModel> {
    
    override fun invoke(fenceEvent: FenceEvent, state: ParametersHolder): VirtualCardSdkRequestViewModel {
        return VirtualCardSdkRequestViewModel(
            fenceEvent.get(
            VirtualCardSdkBusiness::class,
            null,
            null
        ),
            VirtualCardAnalyticsProcessor().instance,
            fenceEvent.get(
                RequestEventTracker::class,
                null,
                null
            )
        )
}
}
