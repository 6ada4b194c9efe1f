package o

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

class `ItauBestOfferActivity$Data`(
    private val callbacks: ComponentCallbacks?,
    private val builder: `FenceUpdateRequest$Builder`?,
    private val listener: setEventListener<*>?,
) : DeviceCoresCollector<Any?>(0), setEventListener<Any?> {
    override fun invoke(): Any? {
        return getStartServiceAction.CardSelected(callbacks).GradientCard1().CardSelected()
            .GradientDnsDTO(DisplaysCollector.CardSelected(LisAccruedInterest::class.java), builder, listener)
    }
}

class `ItauBestOfferActivity$GradientCard1`(
    private val fragment: Fragment?,
    private val builder: `FenceUpdateRequest$Builder`?,
    private val listener: setEventListener<*>?,
    private val secondListener: setEventListener<*>?,
) : DeviceCoresCollector<ActivityResult>(0), setEventListener<ActivityResult> {
    override fun invoke(): ActivityResult {
        return SnapshotApi.GradientCard0(fragment, builder, listener,
            DisplaysCollector.CardSelected(LisDailyUsed::class.java), secondListener)
    }
}

class `ItauBestOfferActivity$GradientDnsDTO`(
    private val fragment: Fragment?,
) : DeviceCoresCollector<AwarenessStatusCodes>(0), setEventListener<AwarenessStatusCodes> {
    override fun invoke(): AwarenessStatusCodes {
        return AwarenessStatusCodes.GradientCard1.Data(fragment as Keep?)
    }
}
