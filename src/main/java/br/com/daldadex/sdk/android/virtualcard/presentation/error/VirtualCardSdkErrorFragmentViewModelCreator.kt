/*
 * Supplies the fragment's VirtualCardSdkErrorViewModel on demand as a zero-argument function. It
 * hands the fragment, qualifier, owner supplier and optional parameter supplier to
 * SnapshotApi.getViewModel.
 */
package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import o.FenceUpdateRequest
import o.SnapshotApi

class VirtualCardSdkErrorFragmentViewModelCreator(
    private val thisViewModel: Fragment,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * Each invoke makes a fresh call, and the owner and parameters are passed on as suppliers
     * rather than evaluated here.
     */
    override fun invoke(): ViewModel = SnapshotApi.getViewModel(thisViewModel, qualifier, owner,
        VirtualCardSdkErrorViewModel::class,
        parameters)
}
