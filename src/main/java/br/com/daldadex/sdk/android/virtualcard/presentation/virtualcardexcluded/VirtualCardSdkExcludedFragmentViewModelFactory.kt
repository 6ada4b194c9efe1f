/*
 * Wraps a single Koin view-model lookup as a zero-argument function. When invoked, it passes the
 * fragment, qualifier, owner producer and optional parameters to SnapshotApi.getViewModel, which
 * requests a VirtualCardSdkExcludedViewModel.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import o.FenceUpdateRequest
import o.SnapshotApi

class VirtualCardSdkExcludedFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val ownerProducer: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return SnapshotApi.getViewModel(fragment, qualifier, ownerProducer, VirtualCardSdkExcludedViewModel::class, parameters)
    }
}
