/*
 * Carries one suspended accent-colour run of ExpenseSummaryHandler: each resumption stores result,
 * flags label and re-enters accentColorStep, passing itself as the continuation.
 */
package o

import kotlin.coroutines.Continuation

internal class AccentColorContinuation(
    private val handler: ExpenseSummaryHandler,
    completion: Continuation<in AccentColorContinuation>
) : ContinuationBase(completion as Continuation<Any?>) {

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var savedState: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        resumeResult = result
        // ORing in Int.MIN_VALUE turns label negative and keeps its lower bits; for example, 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        return ExpenseSummaryHandler.accentColorStep(handler, this as Continuation<Any?>)
    }
}
