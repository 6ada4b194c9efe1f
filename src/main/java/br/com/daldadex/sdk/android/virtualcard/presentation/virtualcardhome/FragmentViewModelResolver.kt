/*
 * Builds a VirtualCardSdkHomeViewModel for a fragment on demand: each invoke passes the stored
 * fragment, qualifier, owner supplier and parameter supplier to SnapshotApi.getViewModel.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardhome

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import o.FenceUpdateRequest
import o.SnapshotApi

internal class FragmentViewModelResolver(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val owner: Function0<*>,
    private val parameters: Function0<*>
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        // The two stored lambdas are cast to Koin's owner supplier and nullable
        // ParametersDefinition types, so qualifier and parameters may be null but owner may not.
        return SnapshotApi.getViewModel(
            fragment,
            qualifier,
            owner as () -> org.koin.androidx.viewmodel.ViewModelOwner,
            VirtualCardSdkHomeViewModel::class,
            parameters as org.koin.core.parameter.ParametersDefinition?
        )
    }

}
