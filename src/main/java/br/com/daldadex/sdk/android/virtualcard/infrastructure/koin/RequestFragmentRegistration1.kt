package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import o.FenceEvent
import o.PreviewRequestState

internal object RequestFragmentRegistration1 : Function2<FenceEvent, PreviewRequestState, RequestEventTracker> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): RequestEventTracker =
            RequestEventTracker()
}
