/*
 * Supplies Koin with a LaunchEventProvider by handing back the instance held on VirtualCardManager
 * instead of building one, ignoring the scope and parameters Koin passes in.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.launch.LaunchEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LaunchEventProviderFactory : (Scope, ParametersHolder) -> LaunchEventProvider {
    override fun invoke(host: Scope, state: ParametersHolder): LaunchEventProvider {
        // The property is read anew on each invoke call, so the result is whatever
        // VirtualCardManager holds at that moment.
        val launchEventProvider = VirtualCardManager.launchEventProvider
        return launchEventProvider
    }
}
