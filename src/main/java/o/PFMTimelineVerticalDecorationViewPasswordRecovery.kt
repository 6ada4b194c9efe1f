package o

import androidx.fragment.app.Fragment

class PFMTimelineVerticalDecorationViewPasswordRecovery(
    private val fragment: Fragment,
    private val builder: `FenceUpdateRequest$Builder`,
    private val listener: setEventListener,
    private val listener1: setEventListener
) : DeviceCoresCollector(0), setEventListener {
    fun resolveResult(): ActivityResult? {
        return SnapshotApi.GradientCard0(
            fragment, builder, listener, DisplaysCollector.CardSelected(
                TopExpensesByCategoryCard_::class.java
            ), listener1
        )
    }

    override fun invoke(): Any? {
        return resolveResult()
    }
}
