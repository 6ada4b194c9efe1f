package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.infrastructure.eventanalytics.request.RequestEventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestFragmentRegistration1 : Function2<Scope, ParametersHolder, RequestEventTracker> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestEventTracker =
            RequestEventTracker()
}
