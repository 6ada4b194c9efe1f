/*
 * Builds a RequestEventTrackerImpl for Koin by combining the general SDK event tracker with the
 * request event provider. Both are resolved from the scope that is asking.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.VirtualCardSdkEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventProvider
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration1 : Function2<Scope, ParametersHolder, RequestEventTracker> {

    /**
     * Both dependencies come from the same scope without qualifiers or parameters. If either type
     * has no definition, Koin throws instead of returning a tracker.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestEventTracker =
            RequestEventTrackerImpl(
                scope.get(VirtualCardSdkEventTracker::class, null, null),
                scope.get(RequestEventProvider::class, null, null)
            )
}
