package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.fragment.app.Fragment

import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import o.FenceUpdateRequest
import o.SnapshotApi

class VirtualCardSdkErrorFragmentViewModelCreator(
    private val thisViewModel: Fragment,
    private val qualifier: FenceUpdateRequest.Builder?,
    private val owner: Function0<*>?,
    private val parameters: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    override fun invoke(): ViewModel = SnapshotApi.GradientCard0(thisViewModel, qualifier, owner,
        VirtualCardSdkErrorViewModel::class,
        parameters)
}
