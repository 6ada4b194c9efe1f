package o

internal class TextIconContinuation(
    private val handler: ExpenseSummaryHandler,
    completion: SuspendContinuation<in TextIconContinuation>
) : ContinuationBase(completion as SuspendContinuation<Any?>) {

    @JvmField
    var label = 0

    @JvmField
    var resumeResult: Any? = null

    @JvmField
    var savedState: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        resumeResult = result
        label = label or Int.MIN_VALUE
        return handler.textIconStep(this as SuspendContinuation<Any?>)
    }
}
