/*
 * Builds a LaunchEventTrackerImpl for Koin by resolving its two collaborators, the SDK event
 * tracker and the launch event provider, from the resolving scope and passing them by name.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LaunchEventTrackerFactory : (Scope, ParametersHolder) -> LaunchEventTrackerImpl {
    override fun invoke(host: Scope, state: ParametersHolder): LaunchEventTrackerImpl {
        // Both lookups use no qualifier and no parameters, so each type needs an unqualified
        // definition reachable from this scope or Koin fails the resolution; the incoming
        // ParametersHolder is not forwarded.
        return LaunchEventTrackerImpl(
            eventTracker = host.get(VirtualCardSdkEventTracker::class, null, null),
            eventProvider = host.get(LaunchEventProvider::class, null, null)
        )
    }
}
