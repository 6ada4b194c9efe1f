package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration2 : Function2<Scope, PreviewRequestState, RequestEventProvider> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): RequestEventProvider =
            RequestEventProvider()
}
