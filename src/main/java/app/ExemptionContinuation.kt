/*
 * Holds resume state for CancellationReceiptController.loadReceipt: invokeSuspend stores the
 * resumed value, sets label's sign bit and calls loadReceipt again, passing itself.
 */
package app

import o.ViewElement
import kotlin.coroutines.Continuation

internal class ExemptionContinuation(private val exemption: CancellationReceiptController, completion: Continuation<in ExemptionContinuation>?) : ViewElement(completion as Continuation<Any?>?) {
    var label: Int = 0

    var result: Any? = null

    var data: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        label = label or Int.MIN_VALUE
        return exemption.loadReceipt(null, this)
    }
}
