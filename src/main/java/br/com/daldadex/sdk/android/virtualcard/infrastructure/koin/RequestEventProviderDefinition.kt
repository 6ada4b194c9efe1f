package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import o.FenceEvent
import shared.InjectionParameters

internal object RequestEventProviderDefinition : Function2<FenceEvent, InjectionParameters, RequestEventProvider> {
   
    override fun invoke(
        fenceEvent: FenceEvent,
        state: InjectionParameters
    ): RequestEventProvider {
        return VirtualCardManager.requestEventProvider
    }
}
