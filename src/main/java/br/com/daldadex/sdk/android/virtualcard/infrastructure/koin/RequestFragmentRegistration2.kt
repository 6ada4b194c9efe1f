/*
 * Gives Koin the request event provider held by VirtualCardManager, so the container does not
 * create one itself.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.manager.VirtualCardManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration2 : Function2<Scope, ParametersHolder, RequestEventProvider> {

    /**
     * The property is read again on every resolution, and the parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestEventProvider =
            VirtualCardManager.requestEventProvider
}
