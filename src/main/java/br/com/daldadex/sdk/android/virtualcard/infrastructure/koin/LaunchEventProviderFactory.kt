package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import support.CurrentState
import support.FenceHost

internal object LaunchEventProviderFactory : (FenceHost, CurrentState) -> LaunchEventProvider {
    override fun invoke(host: FenceHost, state: CurrentState): LaunchEventProvider {
        val launchEventProvider = VirtualCardManager.launchEventProvider
        return launchEventProvider
    }
}
