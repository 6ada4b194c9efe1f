package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import shared.InjectionParameters
import org.koin.core.scope.Scope

internal object RequestEventProviderDefinition : Function2<Scope, InjectionParameters, RequestEventProvider> {
   
    override fun invoke(
        fenceEvent: Scope,
        state: InjectionParameters
    ): RequestEventProvider {
        return VirtualCardManager.requestEventProvider
    }
}
