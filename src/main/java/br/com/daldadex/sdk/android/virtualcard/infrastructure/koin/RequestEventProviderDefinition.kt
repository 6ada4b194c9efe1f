package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import o.FenceEvent
import org.koin.core.parameter.ParametersHolder

internal object RequestEventProviderDefinition : Function2<FenceEvent, ParametersHolder, RequestEventProvider> {
   
    override fun invoke(
        fenceEvent: FenceEvent,
        state: ParametersHolder
    ): RequestEventProvider {
        return VirtualCardManager.requestEventProvider
    }
}
