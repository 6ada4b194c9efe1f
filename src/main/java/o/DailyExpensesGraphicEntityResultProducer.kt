package o

import androidx.fragment.app.Fragment

class DailyExpensesGraphicEntityResultProducer(private val fragment: Fragment, private val exceptionAction: `FenceUpdateRequest$Builder`, private val executionBlock: Function0<*>, private val challengeInputInterface: Function0<*>) : DeviceCoresCollector(0), Function0<ActivityResult> {
    fun createResult(): ActivityResult = SnapshotApi.GradientCard0(fragment, exceptionAction, executionBlock, DisplaysCollector.CardSelected(DailyExpensesViewModel::class.java), challengeInputInterface)

    override fun invoke(): ActivityResult = createResult()
}
