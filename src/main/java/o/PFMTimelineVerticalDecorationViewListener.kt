package o

import android.content.ComponentCallbacks

class PFMTimelineVerticalDecorationViewListener(
    private val callbacks: ComponentCallbacks,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: setEventListener
) : DeviceCoresCollector(0), setEventListener {
    override fun invoke(): Any {
         return getStartServiceAction.CardSelected(callbacks).GradientCard1().CardSelected().GradientDnsDTO(
            DisplaysCollector.CardSelected(setMonthlyValue::class.java), builder, listener)
    }
}
