package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorViewModel
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object VirtualCardSdkErrorViewModelFactory : Function2<Scope, PreviewRequestState, VirtualCardSdkErrorViewModel> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): VirtualCardSdkErrorViewModel =
            VirtualCardSdkErrorViewModel()
}
