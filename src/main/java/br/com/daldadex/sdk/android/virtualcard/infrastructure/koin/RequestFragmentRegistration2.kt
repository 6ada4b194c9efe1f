package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import o.FenceEvent
import o.PreviewRequestState

internal object RequestFragmentRegistration2 : Function2<FenceEvent, PreviewRequestState, RequestEventProvider> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): RequestEventProvider =
            RequestEventProvider()
}
