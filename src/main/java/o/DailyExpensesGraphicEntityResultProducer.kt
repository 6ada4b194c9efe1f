/*
 * Acts as a no-argument function that yields a DailyExpensesViewModel by handing the fragment, the
 * builder and both supplied functions to SnapshotApi.getViewModel.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class DailyExpensesGraphicEntityResultProducer(private val fragment: Fragment, private val exceptionAction: FenceUpdateRequest.Builder, private val executionBlock: Function0<*>, private val challengeInputInterface: Function0<*>) : Lambda<ViewModel>(0), Function0<ViewModel> {
    /**
     * invoke forwards here, so calling this object and calling createResult do the same lookup.
     */
    fun createResult(): ViewModel = SnapshotApi.getViewModel(fragment, exceptionAction, executionBlock, Reflection.getOrCreateKotlinClass(DailyExpensesViewModel::class.java), challengeInputInterface)

    override fun invoke(): ViewModel = createResult()
}
