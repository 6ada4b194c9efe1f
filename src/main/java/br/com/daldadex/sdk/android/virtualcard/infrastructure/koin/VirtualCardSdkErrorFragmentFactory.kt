package br.com.daldadex.sdk.android.virtualcard.infrastructure.koin

import br.com.daldadex.sdk.android.virtualcard.presentation.error.VirtualCardSdkErrorFragment
import o.PreviewRequestState
import org.koin.core.scope.Scope

internal object VirtualCardSdkErrorFragmentFactory : Function2<Scope, PreviewRequestState, VirtualCardSdkErrorFragment> {

    override fun invoke(scope: Scope, parameters: PreviewRequestState): VirtualCardSdkErrorFragment {
        return VirtualCardSdkErrorFragment()
    }

}
