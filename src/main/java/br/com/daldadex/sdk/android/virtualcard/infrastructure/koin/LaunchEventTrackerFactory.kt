package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTrackerImpl
import support.CurrentState
import support.FenceHost

internal object LaunchEventTrackerFactory : (FenceHost, CurrentState) -> LaunchEventTrackerImpl {
    override fun invoke(host: FenceHost, state: CurrentState): LaunchEventTrackerImpl {
        return LaunchEventTrackerImpl(
            eventTracker = host.get(VirtualCardSdkEventTracker::class, null, null),
            launchEventProvider = host.get(LaunchEventProvider::class, null, null)
        )
    }
}
