/*
 * Koin definition that builds VirtualCardSdkRequestViewModel from the scope's business and
 * event-tracker bindings plus the instance from a newly created analytics processor.
 */
package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.business.virtualcard.VirtualCardSdkBusiness
import br.com.daldadex.sdk.android.virtualcard.infrastructure.analytics.VirtualCardAnalyticsProcessor
import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardrequest.VirtualCardSdkRequestViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestViewModelDefinition : Function2<Scope, ParametersHolder, VirtualCardSdkRequestViewModel> {
    
    override fun invoke(fenceEvent: Scope, state: ParametersHolder): VirtualCardSdkRequestViewModel {
        // Both scope lookups pass no qualifier and no parameters, so each resolves the default
        // binding of its type and fails if none is registered. The ParametersHolder is never read,
        // and the constructor arguments are positional: business, analytics, tracker.
        return VirtualCardSdkRequestViewModel(
            fenceEvent.get(VirtualCardSdkBusiness::class, null, null),
            VirtualCardAnalyticsProcessor().instance,
            fenceEvent.get(RequestEventTracker::class, null, null)
        )
}
}
