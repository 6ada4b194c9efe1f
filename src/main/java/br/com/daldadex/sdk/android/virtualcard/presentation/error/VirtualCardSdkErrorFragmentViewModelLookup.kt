package br.com.daldadex.sdk.android.virtualcard.presentation.error

import androidx.fragment.app.Fragment

import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class VirtualCardSdkErrorFragmentViewModelLookup(
    private val thisViewModel: Fragment
) : DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes = AwarenessStatusCodes.GradientCard1.Data(thisViewModel as Keep)
}
