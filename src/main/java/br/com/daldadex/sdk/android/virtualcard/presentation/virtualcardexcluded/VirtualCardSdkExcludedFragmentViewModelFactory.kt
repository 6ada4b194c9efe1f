package br.com.daldadex.sdk.android.virtualcard.presentation.virtualcardexcluded

import androidx.fragment.app.Fragment

import o.ActivityResult
import o.AwarenessStatusCodes
import o.DeviceCoresCollector
import o.DisplaysCollector
import o.`FenceUpdateRequest$Builder`
import o.SnapshotApi
import o.setEventListener

class VirtualCardSdkExcludedFragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: `FenceUpdateRequest$Builder`?,
    private val ownerProducer: setEventListener<AwarenessStatusCodes>,
    private val parameters: setEventListener<*>?
) : DeviceCoresCollector<ActivityResult>(0), setEventListener<ActivityResult> {

    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, qualifier, ownerProducer, DisplaysCollector.CardSelected(
                VirtualCardSdkExcludedViewModel::class.java
            ), parameters)
    }
}
