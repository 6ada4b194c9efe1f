/*
 * Carries one suspended text-icon run: each resumption stores result, sets the sign bit of label
 * and re-enters handler.textIconStep with itself as the continuation.
 */
package o

import kotlin.coroutines.Continuation

internal class TextIconContinuation(
    private val handler: ExpenseSummaryHandler,
    completion: Continuation<in TextIconContinuation>
) : ContinuationBase(completion as Continuation<Any?>) {

    @JvmField
    var label = 0

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var savedState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        resumeResult = result
        label = label or Int.MIN_VALUE
        return handler.textIconStep(this as Continuation<Any?>)
    }
}
