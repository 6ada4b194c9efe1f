/*
 * Saves the result and state of PointProgramList.load across a suspension. invokeSuspend stores
 * the value, sets the label's high bit, and calls load again with this instance and nulls.
 */
package o

import kotlin.coroutines.Continuation

internal class PointProgramListContinuation(
    @JvmField val pointProgramList: PointProgramList,
    queue: Continuation<in PointProgramListContinuation>?
) : ViewElement(queue as Continuation<Any?>?) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The high bit marks a resumption of the call.
        label = label or Int.MIN_VALUE
        return pointProgramList.load(null, null, null, this)
    }
}
