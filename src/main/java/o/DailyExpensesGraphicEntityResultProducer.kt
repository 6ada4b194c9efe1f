package o

import androidx.fragment.app.Fragment

class DailyExpensesGraphicEntityResultProducer(private val fragment: Fragment, private val exceptionAction: `FenceUpdateRequest$Builder`, private val executionBlock: setEventListener<*>, private val challengeInputInterface: setEventListener<*>) : DeviceCoresCollector(0), setEventListener<ActivityResult> {
    fun createResult(): ActivityResult = SnapshotApi.GradientCard0(fragment, exceptionAction, executionBlock, DisplaysCollector.CardSelected(DailyExpensesViewModel::class.java), challengeInputInterface)

    override fun invoke(): ActivityResult = createResult()
}
