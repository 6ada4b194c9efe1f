package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import o.`in`
import o.getCurrentState

object EventProcessorTrackerProvider : (`in`, getCurrentState) -> VirtualCardSdkEventTracker {
    override fun invoke(
        scope: `in`,
        parameters: getCurrentState,
    ): VirtualCardSdkEventTracker {
        return VirtualCardManager.getEventTracker()
    }
}
