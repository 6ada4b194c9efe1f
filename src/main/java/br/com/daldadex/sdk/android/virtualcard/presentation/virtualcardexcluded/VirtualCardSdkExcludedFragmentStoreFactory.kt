package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import androidx.fragment.app.Fragment

import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.Keep

class VirtualCardSdkExcludedFragmentStoreFactory(
    private val fragment: Fragment
) : DeviceCoresCollector<AwarenessStatusCodes>(0), Function0<AwarenessStatusCodes> {

    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep)
    }
}
