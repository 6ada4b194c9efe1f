package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import o.RequestEventProvider
import o.FenceEvent
import o.PreviewRequestState

internal object RequestFragmentRegistration2 : Function2<FenceEvent, PreviewRequestState, RequestEventProvider> {

    override fun invoke(scope: FenceEvent, parameters: PreviewRequestState): RequestEventProvider =
            RequestEventProvider()
}
