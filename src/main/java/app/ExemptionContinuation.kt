package app

import o.ViewElement
import o.`access$addToQueue`

internal class ExemptionContinuation(private val exemption: CancellationReceiptController, completion: `access$addToQueue`<in ExemptionContinuation>?) : ViewElement(completion as `access$addToQueue`<Any?>?) {
    var label: Int = 0

    var result: Any? = null

    var data: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        result = o
        label = label or Int.MIN_VALUE
        return exemption.loadReceipt(null, this)
    }
}
