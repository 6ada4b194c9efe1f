/*
 * Serves the SDK event tracker to Koin by returning what VirtualCardManager.getEventTracker()
 * gives, instead of constructing one itself.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EventProcessorTrackerProvider : (Scope, ParametersHolder) -> VirtualCardSdkEventTracker {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): VirtualCardSdkEventTracker {
        // Scope and parameters go unused, so arguments passed at injection time do not affect the
        // result.
        return VirtualCardManager.getEventTracker()
    }
}
