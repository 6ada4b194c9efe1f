package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration1 : Function2<Scope, PreviewRequestState, RequestEventTracker> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): RequestEventTracker =
            RequestEventTracker()
}
