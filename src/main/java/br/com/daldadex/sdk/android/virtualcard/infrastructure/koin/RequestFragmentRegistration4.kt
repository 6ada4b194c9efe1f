/*
 * Builds the request screen's view model. The business object and the request event tracker are
 * resolved from the Koin scope, while the analytics processor is created directly.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration4 : Function2<Scope, ParametersHolder, VirtualCardSdkRequestViewModel> {

    /**
     * The second argument comes from a newly constructed VirtualCardAnalyticsProcessor on every
     * call, not from the container. The other two are resolved by type alone and throw if they are
     * not defined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VirtualCardSdkRequestViewModel =
            VirtualCardSdkRequestViewModel(
                scope.get(VirtualCardSdkBusiness::class, null, null),
                VirtualCardAnalyticsProcessor().instance,
                scope.get(RequestEventTracker::class, null, null)
            )

}
