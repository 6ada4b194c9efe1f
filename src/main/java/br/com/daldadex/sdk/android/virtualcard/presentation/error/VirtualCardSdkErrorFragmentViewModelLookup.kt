package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.fragment.app.Fragment

import o.DeviceCoresCollector
import o.Keep
import org.koin.androidx.viewmodel.ViewModelOwner

class VirtualCardSdkErrorFragmentViewModelLookup(
    private val thisViewModel: Fragment
) : DeviceCoresCollector<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(thisViewModel as Keep)
}
